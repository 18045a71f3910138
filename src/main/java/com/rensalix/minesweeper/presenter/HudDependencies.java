/*
 * Bundles the fourteen providers a GameHud needs, so HudFactory can build a HUD for each viewport
 * from one object. Nothing is resolved here: each provider is only stored in a package-private
 * field that HudFactory reads directly.
 */
package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.sound.SoundManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.moves.MoveQueue;
import com.rensalix.controller.ScreenController;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.CellSelection;
import com.rensalix.game.GameSession;
import com.rensalix.ui.dialog.ResultHolder;
import com.rensalix.ui.dialog.ToggleButtonFactory;
import com.rensalix.util.observable.Deferred;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

/**
 * Providers for the dependencies of a {@link GameHud}.
 */
public final class HudDependencies {

  final Provider<ButtonFactory> buttonFactory;
  final Provider<LoggerFactory> loggerFactory;
  final Provider<AssetManager> assetManager;
  final Provider<ResultHolder> resultHolder;
  final Provider<EventBus<TypedEvent>> eventBus;
  final Provider<ToggleButtonFactory> toggleButtonFactory;
  final Provider<Deferred<ScreenController>> controller;
  final Provider<FlagPreference> settings;
  final Provider<SoundManager> soundManager;
  final Provider<MinesweeperLogic> game;
  /**
   * Kept as a provider all the way into ExploreAllAction, unlike the others, which HudFactory
   * resolves before constructing the HUD.
   */
  final Provider<MoveQueue<MinesweeperPieceMove>> moveQueue;
  final Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>> cellSelection;
  final Provider<TimedGame> statistics;
  final Provider<GameSession> gameState;

  /**
   * The parameter numbering follows GameHud's constructor order, and HudFactory.create passes
   * these fields in that same order. Adding or reordering a dependency therefore means changing
   * GameHud, this constructor and HudFactory.create together.
   */
  public HudDependencies(
      /*1*/ Provider<ButtonFactory> buttonFactory,
      /*2*/ Provider<LoggerFactory> loggerFactory,
      /*3*/ Provider<AssetManager> assetManager,
      /*4*/ Provider<ResultHolder> resultHolder,
      /*5*/ Provider<EventBus<TypedEvent>> eventBus,
      /*6*/ Provider<ToggleButtonFactory> toggleButtonFactory,
      /*7*/ Provider<Deferred<ScreenController>> controller,
      /*8*/ Provider<FlagPreference> settings,
      /*9*/ Provider<SoundManager> soundManager,
      /*10*/ Provider<MinesweeperLogic> game,
      /*11*/ Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      /*12*/ Provider<CellSelection<TileKind, Cell, Dimension,
          MinesweeperPieceMove>> cellSelection,
      /*13*/ Provider<TimedGame> statistics,
      /*14*/ Provider<GameSession> gameState) {
    this.buttonFactory = buttonFactory;
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.resultHolder = resultHolder;
    this.eventBus = eventBus;
    this.toggleButtonFactory = toggleButtonFactory;
    this.controller = controller;
    this.settings = settings;
    this.soundManager = soundManager;
    this.game = game;
    this.moveQueue = moveQueue;
    this.cellSelection = cellSelection;
    this.statistics = statistics;
    this.gameState = gameState;
  }
}
