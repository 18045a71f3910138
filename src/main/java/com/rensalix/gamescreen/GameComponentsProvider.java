/*
 * Builds the dependency bundle for a board game screen as a dagger Factory. It has four type
 * parameters: the piece type, the coordinate type, a dimension type tied to that coordinate type,
 * and the move type. The constructor only stores thirty-nine javax.inject providers, one per
 * collaborator, and calls none of them. Each get() call asks every provider for its value in turn
 * and passes all the values, in a fixed order, into a new
 * BoardGameScreen.BoardGameScreenDependencies. Whether the collaborators are shared between calls
 * depends on the providers passed in, since this class caches nothing.
 */
package com.rensalix.gamescreen;

import dagger.internal.Factory;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.ViewFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;
import com.rensalix.input.TileInputHandler;
import com.rensalix.input.TileSelectable;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.Piece;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.source.BoardSource;
import com.rensalix.source.DimensionSource;
import com.rensalix.source.GameSettingsSource;
import com.rensalix.di.Startable;
import com.rensalix.play.PlayServices;
import com.rensalix.game.GameFlow;
import com.rensalix.game.GameManager;
import com.rensalix.game.GameSession;
import com.rensalix.game.OnlineGameManager;
import com.rensalix.game.SaveGameSupport;
import com.rensalix.game.TurnManager;
import com.rensalix.gamelogic.GameReferee;
import com.rensalix.screen.AboutMenuDependencies;
import com.rensalix.screen.InfoMenuDependencies;
import com.rensalix.screen.GameScreenDependencies;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.SaveLoadScreenHolder;
import com.rensalix.screen.SettingsMenuDependencies;
import com.rensalix.screen.SettingsScreenDependencies;
import com.rensalix.screen.SplashConfig;
import com.rensalix.screen.SplashDependencies;
import com.rensalix.util.observable.Deferred;

import com.rensalix.storage.SettingsStore;

/**
 * DIM is bound to DimensionType of COORD, so a dimension type can only be paired with the
 * coordinate type it declares. MOVE appears only on the game logic providers, while TYPE also
 * reaches the board view and board source.
 */
public final class GameComponentsProvider<
  TYPE extends Piece,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove> implements Factory {

  /**
   * The fields mirror the constructor parameters one for one and in the same order, which is also
   * the argument order used in get(). Keep all three lists aligned when adding or removing a
   * collaborator.
   */
  private final javax.inject.Provider<ScreenListener> screenListenerProvider;
  /**
   * Supplies the board view factory, typed by pieces, coordinates and dimensions but not by moves.
   */
  private final javax.inject.Provider<AbstractBoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider;
  /**
   * Despite its name, this provider yields a TileInputHandler over COORD, which get() passes as
   * the third argument.
   */
  private final javax.inject.Provider<TileInputHandler<COORD>> boardViewModelProvider;
  /**
   * Yields a Deferred wrapping a board view rather than the view itself, so the dependencies
   * receive the wrapper.
   */
  private final javax.inject.Provider<Deferred<AbstractBoardView<TYPE, COORD, DIM>>> boardViewDeferredProvider;
  /**
   * Likewise yields a Deferred around a ScreenLifecycle, not a player object.
   */
  private final javax.inject.Provider<Deferred<ScreenLifecycle>> playerDeferredProvider;
  /**
   * This provider and the next six carry all four type parameters. They are the only providers
   * typed by MOVE, so they must all be built for the same move type.
   */
  private final javax.inject.Provider<GameFlow<TYPE, COORD, DIM, MOVE>> gameFlowProvider;
  private final javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider;
  private final javax.inject.Provider<GameManager<TYPE, COORD, DIM, MOVE>> gameManagerProvider;
  private final javax.inject.Provider<SaveGameSupport<TYPE, COORD, DIM, MOVE>> saveGameSupportProvider;
  private final javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider;
  private final javax.inject.Provider<OnlineGameManager<TYPE, COORD, DIM, MOVE>> onlineGameManagerProvider;
  private final javax.inject.Provider<GameReferee<TYPE, COORD, DIM, MOVE>> gameRefereeProvider;
  /**
   * The board source has the same piece, coordinate and dimension types as the board view factory
   * above, so the two are typed alike.
   */
  private final javax.inject.Provider<BoardSource<TYPE, COORD, DIM>> boardSourceProvider;
  private final javax.inject.Provider<ViewFactory> viewFactoryProvider;
  /**
   * The two event buses differ only in their element type: this one carries TypedEvent values and
   * the next carries Notification values.
   */
  private final javax.inject.Provider<EventBus<TypedEvent>> actionBusProvider;
  private final javax.inject.Provider<EventBus<Notification>> notificationBusProvider;
  private final javax.inject.Provider<com.rensalix.sound.SoundManager> soundManagerProvider;
  private final javax.inject.Provider<SplashDependencies> splashDependenciesProvider;
  private final javax.inject.Provider<GameScreenDependencies> gameScreenDependenciesProvider;
  private final javax.inject.Provider<SettingsMenuDependencies> settingsMenuDependenciesProvider;
  private final javax.inject.Provider<OnlineMenuDependencies> onlineMenuDependenciesProvider;
  private final javax.inject.Provider<GameSettingsSource> gameSettingsSourceProvider;
  private final javax.inject.Provider<InfoMenuDependencies> infoMenuDependenciesProvider;
  /**
   * Named for a one-player menu but typed as SettingsScreenDependencies.
   */
  private final javax.inject.Provider<SettingsScreenDependencies> onePlayerMenuDependenciesProvider;
  /**
   * Progressable is this package's interface that reports isDone and a float progress.
   */
  private final javax.inject.Provider<Progressable> progressableProvider;
  private final javax.inject.Provider<AboutMenuDependencies> aboutMenuDependenciesProvider;
  private final javax.inject.Provider<SaveLoadScreenHolder> saveLoadHolderProvider;
  private final javax.inject.Provider<PlayServices> playServicesProvider;
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  private final javax.inject.Provider<SplashConfig> splashConfigProvider;
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
  private final javax.inject.Provider<AssetManager> assetManagerProvider;
  /**
   * ScriptedPlayer is the interface that plays turns against a BoardGameScreen, and
   * ScriptedMinesweeperPlayer in this package implements it.
   */
  private final javax.inject.Provider<ScriptedPlayer> scriptedPlayerProvider;
  private final javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider;
  private final javax.inject.Provider<Startable> startableProvider;
  /**
   * TutorialFlag is a type nested in BoardGameScreen.
   */
  private final javax.inject.Provider<BoardGameScreen.TutorialFlag> tutorialFlagProvider;
  /**
   * Named for preferences but typed as SettingsStore.
   */
  private final javax.inject.Provider<SettingsStore> preferencesProvider;
  /**
   * Typed by COORD and DIM only, which matches the bound declared on DIM.
   */
  private final javax.inject.Provider<DimensionSource<COORD, DIM>> dimensionSourceProvider;
  /**
   * Separate from the TileInputHandler above, this provider yields a TileSelectable.
   */
  private final javax.inject.Provider<TileSelectable> tileSelectableProvider;

  /**
   * Stores the providers without calling any of them, so constructing this factory creates none of
   * the game objects. Providers are resolved only inside get().
   */
  public GameComponentsProvider(
    javax.inject.Provider<ScreenListener> screenListenerProvider,
    javax.inject.Provider<AbstractBoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider,
    javax.inject.Provider<TileInputHandler<COORD>> boardViewModelProvider,
    javax.inject.Provider<Deferred<AbstractBoardView<TYPE, COORD, DIM>>> boardViewDeferredProvider,
    javax.inject.Provider<Deferred<ScreenLifecycle>> playerDeferredProvider,
    javax.inject.Provider<GameFlow<TYPE, COORD, DIM, MOVE>> gameFlowProvider,
    javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider,
    javax.inject.Provider<GameManager<TYPE, COORD, DIM, MOVE>> gameManagerProvider,
    javax.inject.Provider<SaveGameSupport<TYPE, COORD, DIM, MOVE>> saveGameSupportProvider,
    javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider,
    javax.inject.Provider<OnlineGameManager<TYPE, COORD, DIM, MOVE>> onlineGameManagerProvider,
    javax.inject.Provider<GameReferee<TYPE, COORD, DIM, MOVE>> gameRefereeProvider,
    javax.inject.Provider<BoardSource<TYPE, COORD, DIM>> boardSourceProvider,
    javax.inject.Provider<ViewFactory> viewFactoryProvider,
    javax.inject.Provider<EventBus<TypedEvent>> actionBusProvider,
    javax.inject.Provider<EventBus<Notification>> notificationBusProvider,
    javax.inject.Provider<com.rensalix.sound.SoundManager> soundManagerProvider,
    javax.inject.Provider<SplashDependencies> splashDependenciesProvider,
    javax.inject.Provider<GameScreenDependencies> gameScreenDependenciesProvider,
    javax.inject.Provider<SettingsMenuDependencies> settingsMenuDependenciesProvider,
    javax.inject.Provider<OnlineMenuDependencies> onlineMenuDependenciesProvider,
    javax.inject.Provider<GameSettingsSource> gameSettingsSourceProvider,
    javax.inject.Provider<InfoMenuDependencies> infoMenuDependenciesProvider,
    javax.inject.Provider<SettingsScreenDependencies> onePlayerMenuDependenciesProvider,
    javax.inject.Provider<Progressable> progressableProvider,
    javax.inject.Provider<AboutMenuDependencies> aboutMenuDependenciesProvider,
    javax.inject.Provider<SaveLoadScreenHolder> saveLoadHolderProvider,
    javax.inject.Provider<PlayServices> playServicesProvider,
    javax.inject.Provider<Scheduler> schedulerProvider,
    javax.inject.Provider<SplashConfig> splashConfigProvider,
    javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
    javax.inject.Provider<AssetManager> assetManagerProvider,
    javax.inject.Provider<ScriptedPlayer> scriptedPlayerProvider,
    javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider,
    javax.inject.Provider<Startable> startableProvider,
    javax.inject.Provider<BoardGameScreen.TutorialFlag> tutorialFlagProvider,
    javax.inject.Provider<SettingsStore> preferencesProvider,
    javax.inject.Provider<DimensionSource<COORD, DIM>> dimensionSourceProvider,
    javax.inject.Provider<TileSelectable> tileSelectableProvider) {
    // These are plain stores with no null checks, so a null provider only surfaces as a
    // NullPointerException when get() calls it.
    this.screenListenerProvider = screenListenerProvider;
    this.boardViewFactoryProvider = boardViewFactoryProvider;
    this.boardViewModelProvider = boardViewModelProvider;
    this.boardViewDeferredProvider = boardViewDeferredProvider;
    this.playerDeferredProvider = playerDeferredProvider;
    this.gameFlowProvider = gameFlowProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.saveGameSupportProvider = saveGameSupportProvider;
    this.turnManagerProvider = turnManagerProvider;
    this.onlineGameManagerProvider = onlineGameManagerProvider;
    this.gameRefereeProvider = gameRefereeProvider;
    this.boardSourceProvider = boardSourceProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.actionBusProvider = actionBusProvider;
    this.notificationBusProvider = notificationBusProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.splashDependenciesProvider = splashDependenciesProvider;
    this.gameScreenDependenciesProvider = gameScreenDependenciesProvider;
    this.settingsMenuDependenciesProvider = settingsMenuDependenciesProvider;
    this.onlineMenuDependenciesProvider = onlineMenuDependenciesProvider;
    this.gameSettingsSourceProvider = gameSettingsSourceProvider;
    this.infoMenuDependenciesProvider = infoMenuDependenciesProvider;
    this.onePlayerMenuDependenciesProvider = onePlayerMenuDependenciesProvider;
    this.progressableProvider = progressableProvider;
    this.aboutMenuDependenciesProvider = aboutMenuDependenciesProvider;
    this.saveLoadHolderProvider = saveLoadHolderProvider;
    this.playServicesProvider = playServicesProvider;
    this.schedulerProvider = schedulerProvider;
    this.splashConfigProvider = splashConfigProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.scriptedPlayerProvider = scriptedPlayerProvider;
    this.settingsProvider = settingsProvider;
    this.startableProvider = startableProvider;
    this.tutorialFlagProvider = tutorialFlagProvider;
    this.preferencesProvider = preferencesProvider;
    this.dimensionSourceProvider = dimensionSourceProvider;
    this.tileSelectableProvider = tileSelectableProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers receive an
   * untyped BoardGameScreenDependencies and must cast it.
   */
  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, each exactly once per call. If one throws, the providers before it have already run
    // and no bundle is built. A new bundle is made on every call, though the values inside it may
    // be shared if their providers return shared instances.
    return new BoardGameScreen.BoardGameScreenDependencies<>(
      screenListenerProvider.get(),
      boardViewFactoryProvider.get(),
      boardViewModelProvider.get(),
      boardViewDeferredProvider.get(),
      playerDeferredProvider.get(),
      gameFlowProvider.get(),
      gameSessionProvider.get(),
      gameManagerProvider.get(),
      saveGameSupportProvider.get(),
      turnManagerProvider.get(),
      onlineGameManagerProvider.get(),
      gameRefereeProvider.get(),
      boardSourceProvider.get(),
      viewFactoryProvider.get(),
      actionBusProvider.get(),
      notificationBusProvider.get(),
      soundManagerProvider.get(),
      splashDependenciesProvider.get(),
      gameScreenDependenciesProvider.get(),
      settingsMenuDependenciesProvider.get(),
      onlineMenuDependenciesProvider.get(),
      gameSettingsSourceProvider.get(),
      infoMenuDependenciesProvider.get(),
      onePlayerMenuDependenciesProvider.get(),
      progressableProvider.get(),
      aboutMenuDependenciesProvider.get(),
      saveLoadHolderProvider.get(),
      playServicesProvider.get(),
      schedulerProvider.get(),
      splashConfigProvider.get(),
      loggerFactoryProvider.get(),
      assetManagerProvider.get(),
      scriptedPlayerProvider.get(),
      settingsProvider.get(),
      startableProvider.get(),
      tutorialFlagProvider.get(),
      preferencesProvider.get(),
      dimensionSourceProvider.get(),
      tileSelectableProvider.get());
  }
}
