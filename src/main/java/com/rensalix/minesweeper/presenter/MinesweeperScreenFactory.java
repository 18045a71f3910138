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

/**
 * Passes the providers themselves to HudDependencies and never calls get() on them here. Any
 * dependency is produced only by whoever later asks that provider.
 */
public final class MinesweeperScreenFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<ButtonFactory> context;

  private final javax.inject.Provider<LoggerFactory> engine;

  private final javax.inject.Provider<AssetManager> assets;

  private final javax.inject.Provider<ResultHolder> stageFactory;

  private final javax.inject.Provider<EventBus<TypedEvent>> eventBus;

  private final javax.inject.Provider<ToggleButtonFactory> inputHandler;

  private final javax.inject.Provider<Deferred<ScreenController>> gameLoader;

  private final javax.inject.Provider<FlagPreference> gameRenderer;

  private final javax.inject.Provider<SoundManager> audioPlayer;

  private final javax.inject.Provider<MinesweeperLogic> logic;

  private final javax.inject.Provider<MoveQueue<MinesweeperPieceMove>> moveQueue;

  private final javax.inject.Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>>
      playerController;

  private final javax.inject.Provider<TimedGame> hud;

  private final javax.inject.Provider<GameSession> notifier;

  @Override
  public final Object get() {
    // The argument order must match the HudDependencies constructor. Match each one by the
    // provider's type rather than its field name; for example, context holds ButtonFactory and hud
    // holds TimedGame.
    return new HudDependencies(
        context,
        engine,
        assets,
        stageFactory,
        eventBus,
        inputHandler,
        gameLoader,
        gameRenderer,
        audioPlayer,
        logic,
        moveQueue,
        playerController,
        hud,
        notifier);
  }

  /**
   * Stores each provider without calling it, so creating this factory creates none of the
   * dependencies.
   */
  public MinesweeperScreenFactory(
      javax.inject.Provider<ButtonFactory> context,
      javax.inject.Provider<LoggerFactory> engine,
      javax.inject.Provider<AssetManager> assets,
      javax.inject.Provider<ResultHolder> stageFactory,
      javax.inject.Provider<EventBus<TypedEvent>> eventBus,
      javax.inject.Provider<ToggleButtonFactory> inputHandler,
      javax.inject.Provider<Deferred<ScreenController>> gameLoader,
      javax.inject.Provider<FlagPreference> gameRenderer,
      javax.inject.Provider<SoundManager> audioPlayer,
      javax.inject.Provider<MinesweeperLogic> logic,
      javax.inject.Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      javax.inject.Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>>
          playerController,
      javax.inject.Provider<TimedGame> hud,
      javax.inject.Provider<GameSession> notifier) {
    this.context = context;
    this.engine = engine;
    this.assets = assets;
    this.stageFactory = stageFactory;
    this.eventBus = eventBus;
    this.inputHandler = inputHandler;
    this.gameLoader = gameLoader;
    this.gameRenderer = gameRenderer;
    this.audioPlayer = audioPlayer;
    this.logic = logic;
    this.moveQueue = moveQueue;
    this.playerController = playerController;
    this.hud = hud;
    this.notifier = notifier;
  }
}
