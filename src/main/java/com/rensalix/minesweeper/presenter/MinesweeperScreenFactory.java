/*
 * Dagger factory for the Minesweeper screen's HUD dependencies. It holds fourteen injected
 * providers, covering the UI factories, assets, sound, events, the game logic, its move queue and
 * cell selection among others, and on each get() wraps them all into a new HudDependencies.
 */
package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.controller.ScreenController;
import com.rensalix.sound.SoundManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.moves.MoveQueue;
import com.rensalix.game.GameSession;
import com.rensalix.session.CellSelection;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.dialog.ResultHolder;
import com.rensalix.ui.dialog.ToggleButtonFactory;
import com.rensalix.util.observable.Deferred;

public final class MinesweeperScreenFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<ButtonFactory> buttonFactory;

  private final javax.inject.Provider<LoggerFactory> loggerFactory;

  private final javax.inject.Provider<AssetManager> assets;

  private final javax.inject.Provider<ResultHolder> resultHolder;

  private final javax.inject.Provider<EventBus<TypedEvent>> eventBus;

  private final javax.inject.Provider<ToggleButtonFactory> toggleButtonFactory;

  private final javax.inject.Provider<Deferred<ScreenController>> controller;

  private final javax.inject.Provider<FlagPreference> settings;

  private final javax.inject.Provider<SoundManager> soundManager;

  private final javax.inject.Provider<MinesweeperLogic> logic;

  /**
   * Queues MinesweeperPieceMove values, the same move type the logic applies.
   */
  private final javax.inject.Provider<MoveQueue<MinesweeperPieceMove>> moveQueue;

  /**
   * Typed with the same tile, cell, dimension and move types as MinesweeperLogic, so selection and
   * logic work on the same board types.
   */
  private final javax.inject.Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>>
      cellSelection;

  private final javax.inject.Provider<TimedGame> statistics;

  private final javax.inject.Provider<GameSession> gameState;

  /**
   * Passes the providers themselves, not values drawn from them, so none of the fourteen
   * dependencies is created by this call.
   */
  @Override
  public final Object get() {
    // The argument order must match the HudDependencies constructor.
    return new HudDependencies(
        buttonFactory,
        loggerFactory,
        assets,
        resultHolder,
        eventBus,
        toggleButtonFactory,
        controller,
        settings,
        soundManager,
        logic,
        moveQueue,
        cellSelection,
        statistics,
        gameState);
  }

  /**
   * Only stores each provider in its field; no provider is called here or in get().
   */
  public MinesweeperScreenFactory(
      javax.inject.Provider<ButtonFactory> buttonFactory,
      javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<AssetManager> assets,
      javax.inject.Provider<ResultHolder> resultHolder,
      javax.inject.Provider<EventBus<TypedEvent>> eventBus,
      javax.inject.Provider<ToggleButtonFactory> toggleButtonFactory,
      javax.inject.Provider<Deferred<ScreenController>> controller,
      javax.inject.Provider<FlagPreference> settings,
      javax.inject.Provider<SoundManager> soundManager,
      javax.inject.Provider<MinesweeperLogic> logic,
      javax.inject.Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      javax.inject.Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>>
          cellSelection,
      javax.inject.Provider<TimedGame> statistics,
      javax.inject.Provider<GameSession> gameState) {
    this.buttonFactory = buttonFactory;
    this.loggerFactory = loggerFactory;
    this.assets = assets;
    this.resultHolder = resultHolder;
    this.eventBus = eventBus;
    this.toggleButtonFactory = toggleButtonFactory;
    this.controller = controller;
    this.settings = settings;
    this.soundManager = soundManager;
    this.logic = logic;
    this.moveQueue = moveQueue;
    this.cellSelection = cellSelection;
    this.statistics = statistics;
    this.gameState = gameState;
  }
}
