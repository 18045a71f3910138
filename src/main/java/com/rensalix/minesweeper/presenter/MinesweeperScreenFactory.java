package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.button.ButtonFactory;
import com.rensalix.controller.ScreenController;
import com.rensalix.core.AudioPlayer;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.move.MoveQueue;
import com.rensalix.player.Notifier;
import com.rensalix.player.PlayerController;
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
public final class MinesweeperScreenFactory implements a.a.c_2 {

  private final javax.a.a_2<ButtonFactory> context;

  private final javax.a.a_2<LoggerFactory> engine;

  private final javax.a.a_2<AssetManager> assets;

  private final javax.a.a_2<ResultHolder> stageFactory;

  private final javax.a.a_2<EventBus<TypedEvent>> eventBus;

  private final javax.a.a_2<ToggleButtonFactory> inputHandler;

  private final javax.a.a_2<Deferred<ScreenController>> gameLoader;

  private final javax.a.a_2<FlagPreference> gameRenderer;

  private final javax.a.a_2<AudioPlayer> audioPlayer;

  private final javax.a.a_2<MinesweeperLogic> logic;

  private final javax.a.a_2<MoveQueue<MinesweeperPieceMove>> moveQueue;

  private final javax.a.a_2<PlayerController<TileKind, Cell, Dimension, MinesweeperPieceMove>>
      playerController;

  private final javax.a.a_2<TimedGame> hud;

  private final javax.a.a_2<Notifier> notifier;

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
      javax.a.a_2<ButtonFactory> context,
      javax.a.a_2<LoggerFactory> engine,
      javax.a.a_2<AssetManager> assets,
      javax.a.a_2<ResultHolder> stageFactory,
      javax.a.a_2<EventBus<TypedEvent>> eventBus,
      javax.a.a_2<ToggleButtonFactory> inputHandler,
      javax.a.a_2<Deferred<ScreenController>> gameLoader,
      javax.a.a_2<FlagPreference> gameRenderer,
      javax.a.a_2<AudioPlayer> audioPlayer,
      javax.a.a_2<MinesweeperLogic> logic,
      javax.a.a_2<MoveQueue<MinesweeperPieceMove>> moveQueue,
      javax.a.a_2<PlayerController<TileKind, Cell, Dimension, MinesweeperPieceMove>>
          playerController,
      javax.a.a_2<TimedGame> hud,
      javax.a.a_2<Notifier> notifier) {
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
