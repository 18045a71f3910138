/*
 * Builds the board stage, with its background, board view, game screen and every menu screen, and
 * routes menu, key and touch input to the game, session, turn and online managers held in deps.
 * The constructor creates and registers each screen. startScreen pushes the game screen and either
 * restores the autosave or starts a fresh game. After that, screens are pushed and popped on one
 * stack, and most handlers check peekScreen first so they act only from the screen they belong to.
 * Any change to the game ends in refreshBoard, which redraws the board. The gesture callbacks
 * share isPanning and zoomScale, so a pan or pinch is never also read as a tap on a cell.
 */
package com.rensalix.gamescreen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Objects;
import com.rensalix.GameMode;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.ViewFactory;
import com.rensalix.boardview.ViewHolder;
import com.rensalix.boardview.BoardActor.BoardSpec;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.controller.ScreenController;
import com.rensalix.controller.ThemeSource;
import com.rensalix.di.Startable;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.GameLoadedEvent;
import com.rensalix.event.GameLoadedFailureEvent;
import com.rensalix.event.NewGameEvent;
import com.rensalix.event.NewOnlineGameEvent;
import com.rensalix.event.Notification;
import com.rensalix.event.OnlineGameLoadedEvent;
import com.rensalix.event.OnlineGameLoadedFailureEvent;
import com.rensalix.event.OnlineGameTurnReceivedEvent;
import com.rensalix.event.OnlineGameTurnReceivedFailureEvent;
import com.rensalix.event.OnlineGameTurnReceivedInvalidEvent;
import com.rensalix.event.PointNotification;
import com.rensalix.event.QuickMatchClickEvent;
import com.rensalix.event.RefreshViewEvent;
import com.rensalix.event.RematchClickEvent;
import com.rensalix.event.ShowAllLeaderboardsEvent;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.event.SurrenderFailedEvent;
import com.rensalix.event.SurrenderSucceededEvent;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.event.UndoClickEvent;
import com.rensalix.game.GameContext;
import com.rensalix.game.GameFlow;
import com.rensalix.game.GameManager;
import com.rensalix.game.GameSession;
import com.rensalix.game.OnlineGameManager;
import com.rensalix.game.SaveGameSupport;
import com.rensalix.game.TurnManager;
import com.rensalix.gamelogic.GameReferee;
import com.rensalix.game.result.HandledResult;
import com.rensalix.game.result.ReloadGameResult;
import com.rensalix.game.result.StartGameResult;
import com.rensalix.input.TileInputHandler;
import com.rensalix.input.TileSelectable;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.layout2.Placement;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.move.MoveResolver;
import com.rensalix.online.MenuListener;
import com.rensalix.online.OnlineMatch;
import com.rensalix.piece.Piece;
import com.rensalix.play.GameSides;
import com.rensalix.play.PlayServices;
import com.rensalix.play.SaveGameData;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.scheduler.SchedulerState;
import com.rensalix.scheduler.SchedulerTask;
import com.rensalix.score.ScoreSource;
import com.rensalix.screen.AboutMenu;
import com.rensalix.screen.AboutMenuDependencies;
import com.rensalix.screen.BaseScreen;
import com.rensalix.screen.GameNightSettings;
import com.rensalix.screen.GameScreen;
import com.rensalix.screen.GameScreenDependencies;
import com.rensalix.screen.InfoMenu;
import com.rensalix.screen.InfoMenuDependencies;
import com.rensalix.screen.SettingsScreenDependencies;
import com.rensalix.screen.OnlineMenu;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.SaveLoadScreen;
import com.rensalix.screen.SaveLoadScreenHolder;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.ScreenLayoutConfig;
import com.rensalix.screen.ScreenStage;
import com.rensalix.screen.SettingsMenu;
import com.rensalix.screen.SettingsMenuDependencies;
import com.rensalix.screen.SettingsScreen;
import com.rensalix.screen.SplashConfig;
import com.rensalix.screen.SplashDependencies;
import com.rensalix.screen.SplashScreen;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.sound.SoundManager;
import com.rensalix.source.BoardSource;
import com.rensalix.source.DimensionSource;
import com.rensalix.source.GameSettingsSource;
import com.rensalix.storage.SettingsStore;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.dialog.ScaledGroup;
import com.rensalix.util.function.ValueConsumer;
import com.rensalix.util.observable.Deferred;

import java.util.ArrayList;
import java.util.List;

/**
 * The four type parameters pass unchanged to the board view, the game managers and the input
 * handler, and COORD is the cell type that screenToCoordinate hands to the board view model. The
 * class is both a gesture listener for pan, pinch and tap, and a screen controller that receives
 * button callbacks from every menu.
 */
public final class BoardGameScreen<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    extends ScreenStage implements GestureDetector.GestureListener, MenuListener, ScreenController {

  /**
   * Obtained from the injected factory with this class as the key, so log lines from this screen
   * are told apart from the game manager's own logger.
   */
  private final Logger logger;

  /**
   * Package-private rather than private so that the static helpers below, which receive the screen
   * as a parameter, can reach collaborators such as deps.assetManager.
   */
  final BoardGameScreenDependencies<TYPE, COORD, DIM, MOVE> deps;

  private final GameScreen gameScreen;
  private final SettingsMenu settingsMenu;
  private final AbstractBoardView<TYPE, COORD, DIM> boardView;
  private final BaseScreen saveLoadMenu;
  private final BaseScreen onlineMenu;
  private final BaseScreen infoMenu;
  private final SettingsScreen twoPlayerMenu;
  private final SettingsScreen onePlayerMenu;
  private final SplashScreen splashScreen;
  /**
   * Null whenever the tutorial flag is disabled, because the constructor only builds the tutorial
   * screen when the flag is enabled.
   */
  private final BaseScreen tutorialMenu;
  private final Image backgroundImage;
  /**
   * Released by disposePixmap before the game screen is left or rejoined, and again in dispose;
   * the null check lets those calls pass when there is nothing to release.
   */
  private Pixmap backgroundPixmap;

  private GameSides gameSides;

  /**
   * Board scale captured at the start of each touch; pinch multiplies the finger-distance ratio by
   * it, so a new pinch continues from the current zoom instead of jumping back to 1.
   */
  private float zoomScale = 1f;
  /**
   * Set by pan and pinch. While it is true, every tap, press, drag and release callback returns
   * false before touching the board model, so the fingers of a gesture are never also taken as a
   * cell selection.
   */
  boolean isPanning = false;

  public BoardGameScreen(
      BoardGameScreenDependencies<TYPE, COORD, DIM, MOVE> deps,
      Viewport viewport,
      DIM dimension
  ) {
    // The screen listener goes to the base stage, which exposes it as screenListener for the track
    // calls made by the menu handlers.
    super(deps.screenListener, viewport);
    this.deps = deps;
    logger = deps.loggerFactory.getLogger(getClass());

    // The player view is published through its deferred provider before any screen is built, so
    // collaborators that resolve the provider later find it already set.
    ViewHolder playerView = deps.viewFactory.create(viewport);
    deps.playerProvider.set(playerView);

    // Set background image
    Texture assetTexture = AssetManagerUtils.loadAsset(logger, deps.assetManager, "background.jpg", Texture.class);
    // Added before any screen is registered, so the background is the first actor on the stage and
    // draws beneath everything added after it.
    backgroundImage = new Image(assetTexture);
    backgroundImage.setFillParent(true);
    addActor(backgroundImage);

    //Create board view
    this.boardView = deps.boardViewFactory.create(dimension);
    // Published right after creation, so the board view exists before GameScreen, which receives
    // it directly, is constructed.
    deps.boardViewProvider.set(boardView);

    // All dependencies of GameScreen
    final GameScreenDependencies gsd = deps.gameScreenDependencies;

    // Each provider is resolved exactly once here, and the resulting values are handed to
    // GameScreen in its constructor order.
    ButtonFactory buttonFactory = gsd.buttonFactoryProvider.get();
    Dimension boardDimension = gsd.dimensionProvider.get();
    BoardSpec boardSpec = gsd.boardSpecProvider.get();
    ScreenLayoutConfig screenLayoutConfig = gsd.layoutConfigProvider.get();
    GameScreen.GameLayout gameLayout = gsd.gameLayoutProvider.get();
    GameScreen.GameOptions gameOptions = gsd.gameOptionsProvider.get();
    GameNightSettings gameNightSettings = gsd.gameNightProvider.get();

    gameScreen = new GameScreen(
        buttonFactory,
        boardDimension,
        boardSpec,
        screenLayoutConfig,
        gameLayout,
        gameOptions,
        gameNightSettings,
        this,
        viewport,
        boardView,
        playerView);
    // Registering makes the screen known to the stage's stack; it is only shown later, when
    // startScreen or popToScreen puts it on top.
    registerScreen(gameScreen);

    // All dependencies of SettingsMenu
    final SettingsMenuDependencies smd = deps.settingsMenuDependencies;

    LocalizedResources localizedResources = smd.localizedResourcesProvider.get();
    ButtonFactory settingsButtonFactory = smd.buttonFactoryProvider.get();
    ScoreSource scoreSource = smd.scoreSourceProvider.get();
    ThemeSource themeSource = smd.themeSourceProvider.get();
    GameMode gameMode = smd.gameModeProvider.get();
    SettingsMenu.Config settingsMenuConfig = smd.settingsMenuConfigProvider.get();
    TutorialFlag tutorialFlag = smd.tutorialFlagProvider.get();

    settingsMenu = new SettingsMenu(
        localizedResources,
        settingsButtonFactory,
        scoreSource,
        themeSource,
        gameMode,
        settingsMenuConfig,
        tutorialFlag,
        this,
        viewport);

    // Must run after settingsMenu is assigned, because it writes to that menu's volume button;
    // this sets the label from the stored mute state before the menu is first shown.
    updateVolumeText();
    registerScreen(settingsMenu);

    // All dependencies of OnlineMenu
    final OnlineMenuDependencies omd = deps.onlineMenuDependencies;

    LocalizedResources onlineLocalizedResources = omd.localizedResourcesProvider.get();
    ButtonFactory onlineButtonFactory = omd.buttonFactoryProvider.get();
    onlineMenu = new OnlineMenu(onlineLocalizedResources, onlineButtonFactory, this, viewport);
    registerScreen(onlineMenu);

    // All dependencies of InfoMenu
    final InfoMenuDependencies imd = deps.infoMenuDependencies;

    LocalizedResources infoLocalizedResources = imd.localizedResourcesProvider.get();
    ButtonFactory infoButtonFactory = imd.buttonFactoryProvider.get();
    infoMenu = new InfoMenu(infoLocalizedResources, infoButtonFactory, this, viewport);
    registerScreen(infoMenu);

    // The one-player menu comes from a factory on its dependency bundle rather than a direct
    // constructor; it still receives this screen as the controller and the shared viewport.
    onePlayerMenu = deps.onePlayerMenuDependencies.create(this, viewport);
    registerScreen(onePlayerMenu);

    // All dependencies of AboutMenu
    final AboutMenuDependencies amd = deps.aboutMenuDependencies;

    LocalizedResources twoPlayerLocalizedResources = amd.localizedResourcesProvider.get();
    ButtonFactory twoPlayerButtonFactory = amd.buttonFactoryProvider.get();
    amd.progressProvider.get();

    twoPlayerMenu = new AboutMenu(twoPlayerLocalizedResources, twoPlayerButtonFactory, this, viewport);
    registerScreen(twoPlayerMenu);

    // All dependencies of Save Load Menu
    ButtonFactory saveLoadButtonFactory = deps.saveLoadHolder.provider.get();
    saveLoadMenu = new SaveLoadScreen(saveLoadButtonFactory, this, viewport);
    registerScreen(saveLoadMenu);

    // Initialize splash screen
    final SplashDependencies spd = deps.splashDependencies;
    SplashConfig splashConfig = deps.splashConfig;
    LoggerFactory loggerFactory = spd.loggerFactory.get();
    AssetManager assetManager = spd.assetManagerProvider.get();

    splashScreen = new SplashScreen(
        loggerFactory,
        assetManager,
        viewport,
        splashConfig);
    registerScreen(splashScreen);

    //Initialize Tutorial Menu
    if (deps.tutorialFlag.enabled) {
      tutorialMenu = deps.tutorialFlag.tutorialSteps.createScreen();
      registerScreen(tutorialMenu);
    } else {
      tutorialMenu = null;
    }

    started = true;
    // From now on, every TwoPlayerGameEndedEvent posted on the action bus runs a GameStartTask
    // bound to this screen.
    deps.actionBus.subscribe(EventHandlers.runOnEvent(
        TwoPlayerGameEndedEvent.class,
        GameStartTask.create(this)
    ));
  }

  /**
   * Expected to run once the stage is in place; it pushes the game screen first, so everything
   * later in the method acts on a stack with the board at the bottom.
   */
  public void startScreen() {
    pushScreen(gameScreen);
    GameSession<TYPE, COORD, DIM, MOVE> gameSession = deps.gameSession;
    SchedulerState sessionState = gameSession.state;
    Scheduler sessionScheduler = gameSession.scheduler;
    // The started flag guards the registration, so calling startScreen again does not add a second
    // scheduler task for the same session.
    if (!sessionState.started) {
      sessionState.started = true;
      sessionScheduler.register(SchedulerTask.create(sessionState));
    }
    // Clears the session's changed mark, so the state loaded or started below begins without a
    // pending change.
    gameSession.state.changed = false;
    // Starts a game from the injected settings before the autosave is tried, so the manager always
    // has a game; a successful load then replaces it.
    deps.gameManager.start(deps.settings, null, null);
    GameManager<TYPE, COORD, DIM, MOVE> gameManager = deps.gameManager;
    TwoPlayerBoardGameState savedState = gameManager.stateStore.load("autosave");
    // Autosaves of network games are never restored, and the same happens when loadState returns
    // false. In both cases restartGame runs instead, and it does nothing when the current settings
    // are themselves NETWORK.
    if (savedState != null
        && savedState.getGameSettings().getType() != GameSettingsType.NETWORK
        && gameManager.loadState(savedState, null)) {
      refreshBoard();
    } else {
      restartGame();
    }
    // The key is written before the tutorial is pushed, so later starts find it and skip the
    // tutorial.
    if (deps.tutorialFlag.enabled && !deps.preferences.contains("tutorial_shown")) {
      deps.preferences.putFlag("tutorial_shown");
      showTutorial();
    }
    // Shown last, so the splash sits above the game screen and any tutorial; the no-op runnable
    // means nothing extra runs when the splash finishes.
    splashScreen.show(this, deps.scheduler, NoOpRunnable.instance());
  }

  @Override
  public void showGameScreen() {
    // Does nothing when the board is already on top. Otherwise it restarts the game flow's clocks
    // and pops every menu above the game screen.
    if (peekScreen() != gameScreen) {
      disposePixmap();
      deps.gameFlow.reset();
      popToScreen(gameScreen);
    }
  }

  @Override
  public boolean keyDown(int keyCode) {
    // BACK on any menu goes back one screen, and BACK on the board calls startable.start(). Every
    // other key returns false, so other input processors still receive it.
    if (keyCode == Input.Keys.BACK) {
      if (peekScreen() != gameScreen) {
        goBack();
      } else {
        deps.startable.start();
      }
    } else {
      return false;
    }

    return true;
  }

  @Override
  public void showSettings() {
    // Opens only from the board. The flow timer is paused before the menu is pushed, so clocks
    // stop while settings are shown until goBack or showGameScreen resets the flow.
    if (peekScreen() == gameScreen) {
      disposePixmap();
      deps.gameFlow.state.timer.paused = true;
      pushScreen(settingsMenu);
    }
  }

  @Override
  public void showOnlineMenu() {
    pushScreen(onlineMenu);
  }

  @Override
  public void onQuickMatchClicked() {
    // Acts only when the online menu is on top; the analytics event is posted before the request
    // goes to play services.
    if (peekScreen() == onlineMenu) {
      deps.actionBus.post(new QuickMatchClickEvent());
      deps.playServices.quickMatch();
    }
  }

  /**
   * A GdxRuntimeException thrown by dispose is caught and ignored, so a failed release never stops
   * the screen change that called it.
   */
  private void disposePixmap() {
    if (backgroundPixmap != null) {
      try {
        backgroundPixmap.dispose();
      } catch (GdxRuntimeException ignored) {
      }
    }
  }

  @Override
  public void showLeaderboard(ScoreKey key) {
    // Tracks the screen view, posts the event, then asks play services to open the board; the same
    // key goes to the event and to play services.
    screenListener.track("GameServices Leaderboard");
    deps.actionBus.post(new ShowLeaderboardEvent(key));
    deps.playServices.showLeaderboard(key);
  }

  @Override
  public void showOnePlayerMenu() {
    // The menu is prefilled only when the current game is a one-player game; otherwise it keeps
    // whatever values it last held.
    TwoPlayerBoardGameSettings currentSettings = deps.gameSettingsSource.current();
    if (currentSettings.getType() == GameSettingsType.ONE_PLAYER) {
      onePlayerMenu.applySettings(currentSettings);
    }
    pushScreen(onePlayerMenu);
  }

  @Override
  public void showTwoPlayerMenu() {
    // The same prefill rule as the one-player menu: only current TWO_PLAYER settings are copied
    // into this menu before it is pushed.
    TwoPlayerBoardGameSettings currentSettings = deps.gameSettingsSource.current();
    if (currentSettings.getType() == GameSettingsType.TWO_PLAYER) {
      twoPlayerMenu.applySettings(currentSettings);
    }

    pushScreen(twoPlayerMenu);
  }

  private void updateVolumeText() {
    // The label follows the sound manager: VOLUME_ON while it reports muted, VOLUME_OFF otherwise.
    settingsMenu.volumeButton.setText(
        deps.sound.isMuted()
            ? ButtonLabel.VOLUME_ON.toString()
            : ButtonLabel.VOLUME_OFF.toString());
  }

  @Override
  public void toggleMute() {
    if (deps.scriptedPlayer.isFinished()) {
      deps.scriptedPlayer.playTurn(this);
    } else {
      SoundManager sound = this.deps.sound;
      // Flips the stored "mute" boolean, with false when it is absent, and flushes so the choice
      // persists; the label is refreshed afterwards so it matches the new state.
      sound.preferences.putBoolean("mute", !sound.preferences.getBoolean("mute", false));
      sound.preferences.flush();
      sound.isMuted();
      this.updateVolumeText();
    }
  }

  @Override
  public void goBack() {
    popScreen();
    // Back on the board from the settings menu, the clocks run again.
    if (peekScreen() == gameScreen) {
      deps.gameFlow.reset();
    }
  }

  private void resetZoom() {
    // Back to the whole board, unzoomed, whatever its width.
    boardView.setZoom(1f, false);
  }

  @Override
  public void onUndo() {
    if (deps.scriptedPlayer.isFinished()) {
      deps.scriptedPlayer.playTurn(this);
    } else {
      deps.actionBus.post(new UndoClickEvent());
      TurnManager<TYPE, COORD, DIM, MOVE> turnManager = this.deps.turnManager;
      GameContext context = turnManager.contextSource.current();
      boolean done;
      // Undo rules. Network games and finished games never undo. On the computer's turn one move
      // is undone, then undo repeats until it is the computer's turn again. If history runs out
      // first, onUndoFailed is reported and the loop stops, and the change is still signalled. Each
      // move undone takes one entry each from the board and time histories with it.
      if (context.settings.getType() == GameSettingsType.NETWORK) {
        done = false;
      } else if (turnManager.stateSource.current().isOver()) {
        done = false;
      } else if (turnManager.turns.isComputerTurn()) {
        if (turnManager.history.undo()) {
          context.boardHistory.pop();
          context.timeHistory.pop();
          while (!turnManager.turns.isComputerTurn()) {
            if (!turnManager.history.undo()) {
              turnManager.undoListener.onUndoFailed();
              break;
            }
            context.boardHistory.pop();
            context.timeHistory.pop();
          }
          turnManager.changeListener.onChanged();
          turnManager.stateSource.current().changed = true;
          done = true;
        } else {
          done = false;
        }
      } else if (!turnManager.history.undo()) {
        done = false;
      } else {
        context.boardHistory.pop();
        context.timeHistory.pop();
        turnManager.changeListener.onChanged();
        turnManager.stateSource.current().changed = true;
        done = true;
      }
      // The board is redrawn only when at least one move was undone; otherwise the view is left as
      // it was.
      if (done) {
        refreshBoard();
      }
    }
  }

  /**
   * Pops to the game screen first, posts NewGameEvent, and resets the flow clocks before the
   * manager starts. matchId and match are null for offline games and come from the online match
   * otherwise. refreshBoard then redraws the new board.
   */
  private void startGame(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
    popToScreen(gameScreen);
    deps.actionBus.post(new NewGameEvent());
    deps.gameFlow.reset();
    deps.gameManager.start(settings, matchId, match);
    refreshBoard();
  }

  @Override
  public void startNewGame(TwoPlayerBoardGameSettings settings) {
    // Offline start: no match id and no online match.
    startGame(settings, null, null);
  }

  @Override
  public void dispose() {
    // The pixmap is released before the stage's own disposal in super.dispose.
    disposePixmap();
    super.dispose();
  }

  @Override
  public void restartGame() {
    // Network games are never restarted from here; any other game restarts with the settings
    // currently in force.
    if (deps.gameSettingsSource.current().getType() != GameSettingsType.NETWORK) {
      startGame(deps.gameSettingsSource.current(), null, null);
    }
  }

  private void saveGame(boolean loadGame) {
    // Save and load work only from the settings menu; any other top screen returns at once without
    // tracking.
    if (peekScreen() != settingsMenu) {
      return;
    }

    screenListener.track("GameServices Save/Load Game");

    PlayServices playServices = deps.playServices;

    SaveGameSupport<TYPE, COORD, DIM, MOVE> saveGameSupport = deps.saveGameSupport;
    GameSides sides = gameSides;
    GameContext context = saveGameSupport.contextSource.current();
    StringBuilder builder = new StringBuilder();
    // Builds the save description from the game mode. For example, in TWO_PLAYER mode with
    // two-player settings and 14 recorded moves it reads "2 Players. Moves: 14". In ONE_PLAYER
    // mode it starts with the difficulty's star description instead, and in other cases it is just
    // ". Moves: 14".
    if (saveGameSupport.gameMode == GameMode.ONE_PLAYER) {
      builder.append(context.settings.getDifficulty().getStarDescription());
    } else if (saveGameSupport.gameMode == GameMode.TWO_PLAYER) {
      if (context.settings.getType() == GameSettingsType.ONE_PLAYER) {
        builder.append(saveGameSupport.sideNames.labelFor(context.settings.getHumanSide()));
        builder.append(" VS Computer");
      } else if (context.settings.getType() == GameSettingsType.TWO_PLAYER) {
        builder.append("2 Players");
      }
    }
    String description = builder.append(". Moves: ").append(saveGameSupport.moves.snapshot().size()).toString();
    // The whole current game is serialized to bytes, and those bytes go into the save together
    // with the description and the game sides.
    byte[] data = saveGameSupport.serializer.toBytes();
    // The final flag is the one onSave and onLoad pass in (false and true). A loaded snapshot
    // comes back through the lambda into loadGame with no online match, and the preload task is
    // passed alongside.
    playServices.save(
        new SaveGameData(
            description,
            data,
            sides
        ),
        PreloadAssetsTask.create(this),
        event -> loadGame(event.bytes, null),
        loadGame
    );
  }

  private boolean loadGame(byte[] gameStateData, OnlineMatch onlineMatch) {
    GameManager<TYPE, COORD, DIM, MOVE> gameManager = deps.gameManager;
    // gameStateData must not be null, because its length is logged before anything else.
    gameManager.logger.log("Attempt to load game data with size: " + gameStateData.length);

    TwoPlayerBoardGameState<COORD, DIM, MOVE> state = gameManager.serializer.deserialize(
        gameStateData);
    // A null result from deserialize counts as a failure without calling loadState, so a corrupt
    // snapshot never reaches the manager.
    boolean loadSuccess = state != null && gameManager.loadState(state, onlineMatch);

    if (!loadSuccess) {
      logger.log("Game failed to load.");
      deps.actionBus.post(new GameLoadedFailureEvent());
      return false;
    } else {
      // On success the board is redrawn, all menus are popped back to the game screen, and only
      // then is GameLoadedEvent posted.
      refreshBoard();
      showGameScreen();
      deps.actionBus.post(new GameLoadedEvent());
      return true;
    }
  }

  @Override
  public void onSave() {
    // Save and load share saveGame; only the flag differs, false here and true in onLoad.
    saveGame(false);
  }

  @Override
  public void onLoad() {
    saveGame(true);
  }

  @Override
  public void showInfo() {
    pushScreen(infoMenu);
  }

  @Override
  public void onPlayOnline() {
    // Like the other online actions, this works only while the online menu is on top, and it is
    // tracked before play services is called.
    if (peekScreen() == onlineMenu) {
      screenListener.track("GameServices Play Online");
      deps.playServices.playOnline();
    }
  }

  @Override
  public void onMatchInvitations() {
    if (peekScreen() == onlineMenu) {
      screenListener.track("GameServices Match Invitations");
      deps.playServices.matchInvitations();
    }
  }

  void updateHighlight() {
    int actionKind;
    // Picks the game screen's turn state. On the local turn it is GAME_OVER if the referee reports
    // the game finished and OWN_TURN otherwise. Whenever it is not the local turn it is
    // OPPONENT_TURN, even after the game has finished.
    if (deps.onlineGameManager.turnSource.current().isLocalTurn()) {
      actionKind = deps.gameReferee.current().isFinished()
          ? GameScreen.ActionKind.GAME_OVER
          : GameScreen.ActionKind.OWN_TURN;
    } else {
      actionKind = GameScreen.ActionKind.OPPONENT_TURN;
    }
    gameScreen.setTurnState(actionKind);
    // Every highlight update also returns the board to full view.
    resetZoom();
  }

  @Override
  public void onSurrender() {
    OnlineGameManager<TYPE, COORD, DIM, MOVE> onlineGameManager = deps.onlineGameManager;
    GameSession<TYPE, COORD, DIM, MOVE> session = onlineGameManager.session;
    boolean ok;
    // Surrender is applied for the side the session state currently reports, and only when the
    // session's turns allow it. The outcome is posted on the online manager's event bus, not on
    // the action bus.
    if (session.turns.canSurrender()) {
      SchedulerState sessionState = session.state;
      sessionState.game.surrenderForSide(sessionState.sideSource.current());
      ok = true;
    } else {
      ok = false;
    }
    if (ok) {
      onlineGameManager.eventBus.post(new SurrenderSucceededEvent());
    } else {
      onlineGameManager.eventBus.post(new SurrenderFailedEvent());
    }
  }

  @Override
  public void onRematch() {
    // The click is posted before play services is asked for the rematch.
    deps.actionBus.post(new RematchClickEvent());
    deps.playServices.rematch();
  }

  @Override
  public void onAllLeaderboards() {
    // Tracked and posted before play services opens the full leaderboard list.
    screenListener.track("GameServices All Leaderboards");
    deps.actionBus.post(new ShowAllLeaderboardsEvent());
    deps.playServices.showAllLeaderboards();
  }

  @Override
  public void showTutorial() {
    pushScreen(tutorialMenu);
  }

  /** Ends a pan: taps reach the board again. */
  static void handleResult(BoardGameScreen<?, ?, ?, ?> game) {
    game.isPanning = false;
  }

  /** Ends a pinch: taps reach the board again. */
  static void refresh(BoardGameScreen<?, ?, ?, ?> game) {
    game.isPanning = false;
  }

  /** Loads whatever assets are still queued. */
  static void preloadAssets(BoardGameScreen<?, ?, ?, ?> game) {
    game.deps.assetManager.finishLoading();
  }

  /** After the last script the player gets a new game with the current settings. */
  void onScriptFinished() {
    restartGame();
  }

  void refreshBoard() {
    // The highlight and zoom are set before the new board is drawn. onCancel drops any pending
    // press or selection, so it cannot carry over into the new board.
    updateHighlight();

    logger.log("Refresh view");
    deps.boardViewModel.onCancel();

    // The dimension comes from the dimension source each time, so a board whose size changed
    // between games is redrawn at its new size. The cast on the next line relies on the source's
    // DIM also being a Dimension.
    DIM dimension = deps.dimensionSource.getDimension();
    boardView.setDimension(dimension);
    gameScreen.setDimension((Dimension) dimension);
    boardView.setBoard(deps.boardSource.current());
    resetZoom();
    // RefreshViewEvent is posted last, after the board view holds the new board and dimension.
    deps.actionBus.post(new RefreshViewEvent());
  }

  /**
   * Only reacts while the board is on top. keepNull lets the hover action also receive null when
   * the finger is off the board. The return value tells the caller whether a cell was hit; when it
   * is false, a drag off the board hands null to onHover and then falls through to the stage's own
   * handling.
   */
  private boolean handleTapAt(float x, float y, ValueConsumer<COORD> action, boolean keepNull) {
    if (peekScreen() != gameScreen) {
      return false;
    }
    COORD coord = screenToCoordinate((int)x, (int)y);
    if (keepNull || coord != null) {
      action.accept(coord);
    }
    return coord != null;
  }

  @Override
  public boolean fling(float velocityX, float velocityY, int button) {
    return false;
  }

  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    // A pan counts only after loading has finished and when it starts over a board cell. Any
    // selection is cancelled first, and isPanning then blocks taps for the rest of the gesture.
    if (deps.progressable.isDone() && screenToCoordinate((int)x, (int)y) != null) {
      clearSelection();
      isPanning = true;
      logger.log("Pan %f %f", deltaX, deltaY);

      // Deltas are scaled by 5, and the y sign is flipped because gesture deltas grow downward
      // while stage y grows upward. A deltaX of 2 moves centerX by -10. clampOrigin then keeps the
      // origin in range.
      boardView.centerX += 5f * -deltaX;
      boardView.centerY += 5f * deltaY;

      boardView.clampOrigin();
    }
    // Returns false even when the board moved, so the gesture is not marked as consumed.
    return false;
  }

  @Override
  public boolean panStop(float x, float y, int pointer, int button) {
    // Schedules HandleResultTask to run 0.5 seconds later. isPanning is not reset here, so the
    // touch callbacks keep returning false until it is.
    this.deps.scheduler.schedule(HandleResultTask.create(this), 0.5f);
    return false;
  }

  @Override
  public boolean zoom(float initialDistance, float distance) {
    // Always returns false; zooming is done in pinch, which sees both pointers.
    return false;
  }

  @Override
  public boolean pinch(Vector2 stageInitialPointer1, Vector2 stageInitialPointer2, Vector2 stagePointer1, Vector2 stagePointer2) {
    // Both starting pointers must lie over board cells, and loading must be finished, before a
    // pinch zooms.
    if (deps.progressable.isDone() && screenToCoordinate((int) stageInitialPointer1.x, (int) stageInitialPointer1.y) != null && screenToCoordinate((int) stageInitialPointer2.x, (int) stageInitialPointer2.y) != null) {
      clearSelection();
      isPanning = true;
      float initialDistance = stageInitialPointer1.dst(stageInitialPointer2);
      float currentDistance = stagePointer1.dst(stagePointer2);

      // The scale is the ratio of the current finger distance to the starting one, times the scale
      // saved at touchDown. For example, fingers moving from 100 to 150 apart with zoomScale 1.5
      // give 150 / 100 × 1.5 = 2.25.
      float zoom = currentDistance / initialDistance * zoomScale;
      boardView.setZoom(zoom, true);

      logger.log("Pinch initial dist %f currentDist %f", initialDistance, currentDistance);
    }
    return false;
  }

  @Override
  public void pinchStop() {
    // Schedules RefreshTask to run 0.5 seconds later. Once loading is done, the scale reached by
    // the pinch is applied again with the false flag that resetZoom also uses.
    this.deps.scheduler.schedule(RefreshTask.create(this), 0.5f);
    if (deps.progressable.isDone()) {
      boardView.setZoom(boardView.scale, false);
    }
  }

  /**
   * GestureListener press. It is ignored while panning; otherwise it saves the current scale for
   * the next pinch, then forwards the cell to onPress.
   */
  @Override
  public boolean touchDown(float x, float y, int pointer, int button) {
    if (isPanning) {
      return false;
    }
    zoomScale = boardView.scale;

    isPanning = false;

    return handleTapAt(x, y, coord -> deps.boardViewModel.onPress(coord), false);
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {
    if (isPanning) {
      return false;
    }

    // A tap reaches onTap only when it lands on a board cell while the board is on top and no pan
    // or pinch is active.
    return handleTapAt(x, y, coord -> this.deps.boardViewModel.onTap(coord), false);
  }

  @Override
  public boolean longPress(float x, float y) {
    if (isPanning) {
      return false;
    }

    // A long press follows the same rules as a tap, but goes to onLongPress.
    return handleTapAt(x, y, coord -> this.deps.boardViewModel.onLongPress(coord), false);
  }

  /**
   * Stage press with integer coordinates. When a board cell is hit the event is consumed;
   * otherwise super.touchDown passes it to the stage's actors, such as menu buttons.
   */
  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    if (isPanning) {
      return false;
    } else if (handleTapAt(x, y, coord -> deps.boardViewModel.onPress(coord), false)) {
      return true;
    }
    return super.touchDown(x, y, pointer, button);
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    if (isPanning) {
      return false;
    } else {
      // A PointNotification goes out for every drag point outside a pan, even off the board,
      // before the cell lookup.
      deps.notificationBus.post(new PointNotification(x, y));

      if (!handleTapAt(x, y, coord -> deps.boardViewModel.onHover(coord), true)) {
        return super.touchDragged(x, y, pointer);
      }
      return true;
    }
  }

  /**
   * Selection is cancelled only once loading has finished, so the model is not touched before the
   * board is ready.
   */
  private void clearSelection() {
    if (deps.progressable.isDone()) {
      deps.boardViewModel.onCancel();
    }
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    // The selection is cancelled on every release, even during a pan and before the cell is looked
    // up for onRelease.
    clearSelection();

    if (isPanning) {
      return false;
    } else if (handleTapAt(x, y, coord -> deps.boardViewModel.onRelease(coord), false)) {
      return true;
    }

    return super.touchUp(x, y, pointer, button);
  }

  /**
   * Maps stage coordinates to a cell. A NaN in either axis of the converted point gives null.
   */
  private COORD screenToCoordinate(int screenX, int screenY) {
    Vector2 local = boardView.screenToLocalCoordinates(new Vector2(screenX, screenY));
    if (Float.isNaN(local.x) || Float.isNaN(local.y)) {
      return null;
    }
    FloatPoint touch = FloatPoint.of(local.x, local.y);

    ScaledGroup scaledGroup = boardView;

    // The clip rectangle's origin is the view's position minus its clip padding, converted into
    // the view's local space.
    local = scaledGroup.parentToLocalCoordinates(new Vector2(
        scaledGroup.getX() - scaledGroup.getClipPaddingX(),
        scaledGroup.getY() - scaledGroup.getClipPaddingY()));

    // The size is the view's size plus padding on both sides, divided by the scale; for example, a
    // width of 400 with padding 20 at scale 2 spans (400 + 40) / 2 = 220 local units.
    Placement clipBounds = new Placement(
        FloatPoint.of(local.x, local.y),
        FloatSize.of(
            (scaledGroup.getWidth() + scaledGroup.getClipPaddingX() * 2) / scaledGroup.scale,
            (scaledGroup.getHeight() + scaledGroup.getClipPaddingY() * 2) / scaledGroup.scale));
    // The edges count as inside. Only touches within the padded clip area are passed to cellAt,
    // which may itself return null.
    boolean isInside = clipBounds.point.x <= touch.x
        && touch.x <= (clipBounds.point.x + clipBounds.size.width)
        && clipBounds.point.y <= touch.y
        && touch.y <= (clipBounds.point.y + clipBounds.size.height);
    if (isInside) {
      return boardView.cellAt(touch);
    } else {
      return null;
    }
  }

  @Override
  public void handleOnlineMatch(OnlineMatch onlineMatch, boolean isAutomatch) {
    OnlineGameManager<TYPE, COORD, DIM, MOVE> onlineGameManager = deps.onlineGameManager;
    Object result;
    // A match that was not found by automatch and is not the current match is ignored: the result
    // stays null and no branch below runs. As a result, the reload branch is only reached from
    // automatch.
    if (!isAutomatch
        && !Objects.equal(onlineMatch.matchId, onlineGameManager.matchRegistry.currentMatchId())) {
      result = null;
    } else if (onlineMatch.data == null) {
      // Empty game data: a new online match is created with the new settings
      onlineGameManager.logger.log("Start a new online game with id %s", onlineMatch.matchId);

      // An online game always starts with the local side FIRST and the TIME_10 constraint, and
      // NewOnlineGameEvent is posted before the game starts.
      TimeConstraints time = TimeConstraints.TIME_10;
      onlineGameManager.eventBus.post(new NewOnlineGameEvent(onlineMatch.gameId));

      result = new StartGameResult(
          // Minesweeper needs a difficulty for its board; an online match plays EASY.
          TwoPlayerBoardGameSettings.online(GameSide.FIRST, time).withDifficulty(AIDifficulty.EASY),
          onlineMatch.matchId,
          onlineMatch);
    } else if (!Objects.equal(onlineMatch.matchId, onlineGameManager.matchRegistry.currentMatchId())) {
      onlineGameManager.logger.log("Online match is not the current match. Reload");
      result = new ReloadGameResult(onlineMatch.data, onlineMatch);
    } else {
      onlineGameManager.logger.log("Online match is the current match. Perform new moves.");
      onlineGameManager.logger.log("Received data from network player.");

      // The data is for the current match, so only the moves missing from the local history are
      // applied.
      TwoPlayerBoardGameState<COORD, DIM, MOVE> state = onlineGameManager.loader.deserialize(onlineMatch.data);

      boolean processed;
      if (state == null) {
        onlineGameManager.logger.log("Fail to get data from network");
        onlineGameManager.eventBus.post(new OnlineGameTurnReceivedFailureEvent());
      } else {
        List<MOVE> newMoves = new ArrayList<>();
        MoveResolver<MOVE> moveResolver = onlineGameManager.moveResolver;
        List<MOVE> moves = state.getMoves();
        state.getExtraMovesInfo();
        List<MOVE> postProcessedMoves = moveResolver.postProcess(moves);
        // New moves start at the index equal to the local history length; for example, 6 recorded
        // moves and 9 post-processed moves make entries 6, 7 and 8 new. When nothing is new, the
        // match and its time profile are still applied.
        for (
            int i = onlineGameManager.moveHistory.moves.snapshot().size();
            i < postProcessedMoves.size();
            i++) {
          newMoves.add(postProcessedMoves.get(i));
        }

        if (newMoves.isEmpty()) {
          onlineGameManager.logger.log("Network update doesn't have new moves.");
          onlineGameManager.applyMatch(onlineMatch);
          onlineGameManager.session.applyTimeProfile(state.getTimeProfile());
          processed = true;
        } else {
          onlineGameManager.logger.log("Network player will handle move %s", newMoves);

          // Moves are applied only after the validator accepts them for the current match and id.
          // A rejected update changes nothing and posts OnlineGameTurnReceivedInvalidEvent.
          boolean valid = onlineGameManager.turnValidator.validate(
              onlineGameManager.matchRegistry.currentMatch(),
              onlineMatch.matchId,
              newMoves);
          if (valid) {
            onlineGameManager.session.applyTimeProfile(state.getTimeProfile());
            onlineGameManager.applyMatch(onlineMatch);
            processed = true;
          } else {
            onlineGameManager.logger.log("Network player made an invalid move!");
            processed = false;
          }
        }

        if (processed) {
          onlineGameManager.eventBus.post(new OnlineGameTurnReceivedEvent());
        } else {
          onlineGameManager.eventBus.post(new OnlineGameTurnReceivedInvalidEvent());
        }
      }

      // Every current-match update ends as HandledResult, even when the data would not
      // deserialize, so the game screen is shown in all such cases.
      result = new HandledResult();
    }
    if (result instanceof StartGameResult) {
      StartGameResult startGameResult = (StartGameResult) result;
      startGame(
          startGameResult.settings,
          startGameResult.id,
          startGameResult.match);
    } else if (result instanceof ReloadGameResult) {
      ReloadGameResult reloadGameResult = (ReloadGameResult) result;
      // A reload posts OnlineGameLoadedEvent or OnlineGameLoadedFailureEvent, in addition to the
      // load events that loadGame posts itself.
      if (loadGame(reloadGameResult.data, reloadGameResult.match)) {
        deps.actionBus.post(new OnlineGameLoadedEvent());
      } else {
        deps.actionBus.post(new OnlineGameLoadedFailureEvent());
      }
    } else if (result instanceof HandledResult) {
      showGameScreen();
    }
  }

  /**
   * The default constructor leaves the tutorial disabled with no steps; the screen reads
   * tutorialSteps only when enabled is true.
   */
  public static final class TutorialFlag {
    public final boolean enabled;
    final ScreenFactory tutorialSteps;

    public TutorialFlag() {
      this.enabled = false;
      this.tutorialSteps = null;
    }
  }

  /**
   * Bundle all dependencies for BoardGameScreen creation.
   *
   * @param <TYPE> A type of Piece.
   * @param <COORD> A coordinate type.
   * @param <DIM> A dimension type.
   * @param <MOVE> A move type.
   */
  public static final class BoardGameScreenDependencies<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    final ScreenListener screenListener;
    final ViewFactory viewFactory;
    final AbstractBoardView.Factory<TYPE, COORD, DIM> boardViewFactory;
    final TileInputHandler<COORD> boardViewModel;
    /**
     * Empty until the screen constructor publishes the board view it creates.
     */
    final Deferred<AbstractBoardView<TYPE, COORD, DIM>> boardViewProvider;
    /**
     * Filled by the screen constructor with the player view built from viewFactory.
     */
    final Deferred<ScreenLifecycle> playerProvider;
    final GameFlow<TYPE, COORD, DIM, MOVE> gameFlow;
    final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
    final GameManager<TYPE, COORD, DIM, MOVE> gameManager;
    final SaveGameSupport<TYPE, COORD, DIM, MOVE> saveGameSupport;
    final TurnManager<TYPE, COORD, DIM, MOVE> turnManager;
    final OnlineGameManager<TYPE, COORD, DIM, MOVE> onlineGameManager;
    final GameReferee<TYPE, COORD, DIM, MOVE> gameReferee;
    final BoardSource<TYPE, COORD, DIM> boardSource;
    final EventBus<TypedEvent> actionBus;
    final EventBus<Notification> notificationBus;
    final SoundManager sound;
    final SplashDependencies splashDependencies;
    final GameScreenDependencies gameScreenDependencies;
    final SettingsMenuDependencies settingsMenuDependencies;
    final OnlineMenuDependencies onlineMenuDependencies;
    final GameSettingsSource gameSettingsSource;
    final InfoMenuDependencies infoMenuDependencies;
    final SettingsScreenDependencies onePlayerMenuDependencies;
    /**
     * Gates pan, pinch, zoom reapplication and selection clearing; none of them run until it
     * reports done.
     */
    final Progressable progressable;
    final AboutMenuDependencies aboutMenuDependencies;
    final SaveLoadScreenHolder saveLoadHolder;
    final PlayServices playServices;
    final Scheduler scheduler;
    final SplashConfig splashConfig;
    final LoggerFactory loggerFactory;
    final AssetManager assetManager;
    final ScriptedPlayer scriptedPlayer;
    /**
     * Used only for the first manager start in startScreen; later starts take their settings from
     * gameSettingsSource.
     */
    final TwoPlayerBoardGameSettings settings;
    /**
     * Started when BACK is pressed while the board is on top.
     */
    final Startable startable;
    final TutorialFlag tutorialFlag;
    /**
     * Holds the "tutorial_shown" key that limits the automatic tutorial.
     */
    final SettingsStore preferences;
    final DimensionSource<COORD, DIM> dimensionSource;
    private final TileSelectable tileSelectable;

    /**
     * Stores each argument as it is, with no checks. The parameter order is not the field order
     * (viewFactory follows boardSource), so positional callers must follow this list.
     */
    public BoardGameScreenDependencies(
        ScreenListener screenListener,
        AbstractBoardView.Factory<TYPE, COORD, DIM> boardViewFactory,
        TileInputHandler<COORD> boardViewModel,
        Deferred<AbstractBoardView<TYPE, COORD, DIM>> boardViewProvider,
        Deferred<ScreenLifecycle> playerProvider,
        GameFlow<TYPE, COORD, DIM, MOVE> gameFlow,
        GameSession<TYPE, COORD, DIM, MOVE> gameSession,
        GameManager<TYPE, COORD, DIM, MOVE> gameManager,
        SaveGameSupport<TYPE, COORD, DIM, MOVE> saveGameSupport,
        TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
        OnlineGameManager<TYPE, COORD, DIM, MOVE> onlineGameManager,
        GameReferee<TYPE, COORD, DIM, MOVE> gameReferee,
        BoardSource<TYPE, COORD, DIM> boardSource,
        ViewFactory viewFactory,
        EventBus<TypedEvent> actionBus,
        EventBus<Notification> notificationBus,
        SoundManager sound,
        SplashDependencies splashDependencies,
        GameScreenDependencies gameScreenDependencies,
        SettingsMenuDependencies settingsMenuDependencies,
        OnlineMenuDependencies onlineMenuDependencies,
        GameSettingsSource gameSettingsSource,
        InfoMenuDependencies infoMenuDependencies,
        SettingsScreenDependencies onePlayerMenuDependencies,
        Progressable progressable,
        AboutMenuDependencies aboutMenuDependencies,
        SaveLoadScreenHolder saveLoadHolder,
        PlayServices playServices,
        Scheduler scheduler,
        SplashConfig splashConfig,
        LoggerFactory loggerFactory,
        AssetManager assetManager,
        ScriptedPlayer scriptedPlayer,
        TwoPlayerBoardGameSettings settings,
        Startable startable,
        TutorialFlag tutorialFlag,
        SettingsStore preferences,
        DimensionSource<COORD, DIM> dimensionSource,
        TileSelectable tileSelectable) {
      this.screenListener = screenListener;
      this.boardViewFactory = boardViewFactory;
      this.boardViewModel = boardViewModel;
      this.boardViewProvider = boardViewProvider;
      this.playerProvider = playerProvider;
      this.gameFlow = gameFlow;
      this.gameSession = gameSession;
      this.gameManager = gameManager;
      this.saveGameSupport = saveGameSupport;
      this.turnManager = turnManager;
      this.onlineGameManager = onlineGameManager;
      this.gameReferee = gameReferee;
      this.boardSource = boardSource;
      this.viewFactory = viewFactory;
      this.actionBus = actionBus;
      this.notificationBus = notificationBus;
      this.sound = sound;
      this.splashDependencies = splashDependencies;
      this.gameScreenDependencies = gameScreenDependencies;
      this.settingsMenuDependencies = settingsMenuDependencies;
      this.onlineMenuDependencies = onlineMenuDependencies;
      this.gameSettingsSource = gameSettingsSource;
      this.infoMenuDependencies = infoMenuDependencies;
      this.onePlayerMenuDependencies = onePlayerMenuDependencies;
      this.progressable = progressable;
      this.aboutMenuDependencies = aboutMenuDependencies;
      this.saveLoadHolder = saveLoadHolder;
      this.playServices = playServices;
      this.scheduler = scheduler;
      this.splashConfig = splashConfig;
      this.loggerFactory = loggerFactory;
      this.assetManager = assetManager;
      this.scriptedPlayer = scriptedPlayer;
      this.settings = settings;
      this.startable = startable;
      this.tutorialFlag = tutorialFlag;
      this.preferences = preferences;
      this.dimensionSource = dimensionSource;
      this.tileSelectable = tileSelectable;
    }
  }
}
