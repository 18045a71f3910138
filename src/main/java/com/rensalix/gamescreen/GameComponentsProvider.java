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
 * Factory for BoardGameScreen.BoardGameScreenDependencies. TYPE, COORD, DIM and MOVE must be the
 * same across every generic provider, because all of them feed one dependencies object. get
 * returns Object, so callers cast the result back to the dependencies type.
 */
public final class GameComponentsProvider<
  TYPE extends Piece,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove> implements Factory {

  /**
   * One provider per dependency. Each is held unresolved until get is called.
   */
  private final javax.inject.Provider<ScreenListener> inputHandlerProvider;
  private final javax.inject.Provider<AbstractBoardView.Factory<TYPE, COORD, DIM>> boardProvider;
  private final javax.inject.Provider<TileInputHandler<COORD>> positionProvider;
  private final javax.inject.Provider<Deferred<AbstractBoardView<TYPE, COORD, DIM>>> moveHistoryProvider;
  private final javax.inject.Provider<Deferred<ScreenLifecycle>> moveListProvider;
  private final javax.inject.Provider<GameFlow<TYPE, COORD, DIM, MOVE>> gameStateProvider;
  private final javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> moveProvider;
  private final javax.inject.Provider<GameManager<TYPE, COORD, DIM, MOVE>> validatorProvider;
  private final javax.inject.Provider<SaveGameSupport<TYPE, COORD, DIM, MOVE>> moveFactoryProvider;
  private final javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> rulesProvider;
  private final javax.inject.Provider<OnlineGameManager<TYPE, COORD, DIM, MOVE>> eventsProvider;
  private final javax.inject.Provider<GameReferee<TYPE, COORD, DIM, MOVE>> stateProvider;
  private final javax.inject.Provider<BoardSource<TYPE, COORD, DIM>> boardViewProvider;
  private final javax.inject.Provider<ViewFactory> sideProvider;
  private final javax.inject.Provider<EventBus<TypedEvent>> actionBusProvider;
  private final javax.inject.Provider<EventBus<Notification>> settingsBusProvider;
  private final javax.inject.Provider<com.rensalix.sound.SoundManager> localeProvider;
  private final javax.inject.Provider<SplashDependencies> viewProvider;
  private final javax.inject.Provider<GameScreenDependencies> mediaProvider;
  private final javax.inject.Provider<SettingsMenuDependencies> soundProvider;
  private final javax.inject.Provider<OnlineMenuDependencies> uiProvider;
  private final javax.inject.Provider<GameSettingsSource> scoreProvider;
  private final javax.inject.Provider<InfoMenuDependencies> menuProvider;
  private final javax.inject.Provider<SettingsScreenDependencies> buttonProvider;
  private final javax.inject.Provider<Progressable> stageProvider;
  private final javax.inject.Provider<AboutMenuDependencies> labelProvider;
  private final javax.inject.Provider<SaveLoadScreenHolder> screenProvider;
  private final javax.inject.Provider<PlayServices> timerProvider;
  private final javax.inject.Provider<Scheduler> loaderProvider;
  private final javax.inject.Provider<SplashConfig> cameraProvider;
  private final javax.inject.Provider<LoggerFactory> contextProvider;
  private final javax.inject.Provider<AssetManager> assetManagerProvider;
  private final javax.inject.Provider<ScriptedPlayer> resourceProvider;
  private final javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider;
  private final javax.inject.Provider<Startable> preferencesProvider;
  private final javax.inject.Provider<BoardGameScreen.TutorialFlag> listenerProvider;
  private final javax.inject.Provider<SettingsStore> tokenProvider;
  private final javax.inject.Provider<DimensionSource<COORD, DIM>> dimensionProvider;
  private final javax.inject.Provider<TileSelectable> boardStoreProvider;

  /**
   * Only stores the providers. No dependency is created yet, so construction cannot fail because
   * one of them is unavailable.
   */
  public GameComponentsProvider(
    javax.inject.Provider<ScreenListener> inputHandlerProvider,
    javax.inject.Provider<AbstractBoardView.Factory<TYPE, COORD, DIM>> boardProvider,
    javax.inject.Provider<TileInputHandler<COORD>> positionProvider,
    javax.inject.Provider<Deferred<AbstractBoardView<TYPE, COORD, DIM>>> moveHistoryProvider,
    javax.inject.Provider<Deferred<ScreenLifecycle>> moveListProvider,
    javax.inject.Provider<GameFlow<TYPE, COORD, DIM, MOVE>> gameStateProvider,
    javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> moveProvider,
    javax.inject.Provider<GameManager<TYPE, COORD, DIM, MOVE>> validatorProvider,
    javax.inject.Provider<SaveGameSupport<TYPE, COORD, DIM, MOVE>> moveFactoryProvider,
    javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> rulesProvider,
    javax.inject.Provider<OnlineGameManager<TYPE, COORD, DIM, MOVE>> eventsProvider,
    javax.inject.Provider<GameReferee<TYPE, COORD, DIM, MOVE>> stateProvider,
    javax.inject.Provider<BoardSource<TYPE, COORD, DIM>> boardViewProvider,
    javax.inject.Provider<ViewFactory> sideProvider,
    javax.inject.Provider<EventBus<TypedEvent>> actionBusProvider,
    javax.inject.Provider<EventBus<Notification>> settingsBusProvider,
    javax.inject.Provider<com.rensalix.sound.SoundManager> localeProvider,
    javax.inject.Provider<SplashDependencies> viewProvider,
    javax.inject.Provider<GameScreenDependencies> mediaProvider,
    javax.inject.Provider<SettingsMenuDependencies> soundProvider,
    javax.inject.Provider<OnlineMenuDependencies> uiProvider,
    javax.inject.Provider<GameSettingsSource> scoreProvider,
    javax.inject.Provider<InfoMenuDependencies> menuProvider,
    javax.inject.Provider<SettingsScreenDependencies> buttonProvider,
    javax.inject.Provider<Progressable> stageProvider,
    javax.inject.Provider<AboutMenuDependencies> labelProvider,
    javax.inject.Provider<SaveLoadScreenHolder> screenProvider,
    javax.inject.Provider<PlayServices> timerProvider,
    javax.inject.Provider<Scheduler> loaderProvider,
    javax.inject.Provider<SplashConfig> cameraProvider,
    javax.inject.Provider<LoggerFactory> contextProvider,
    javax.inject.Provider<AssetManager> assetManagerProvider,
    javax.inject.Provider<ScriptedPlayer> resourceProvider,
    javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider,
    javax.inject.Provider<Startable> preferencesProvider,
    javax.inject.Provider<BoardGameScreen.TutorialFlag> listenerProvider,
    javax.inject.Provider<SettingsStore> tokenProvider,
    javax.inject.Provider<DimensionSource<COORD, DIM>> dimensionProvider,
    javax.inject.Provider<TileSelectable> boardStoreProvider) {
    // Assignments mirror the parameters one to one; a new dependency needs a parameter, a field,
    // an assignment and an argument in get.
    this.inputHandlerProvider = inputHandlerProvider;
    this.boardProvider = boardProvider;
    this.positionProvider = positionProvider;
    this.moveHistoryProvider = moveHistoryProvider;
    this.moveListProvider = moveListProvider;
    this.gameStateProvider = gameStateProvider;
    this.moveProvider = moveProvider;
    this.validatorProvider = validatorProvider;
    this.moveFactoryProvider = moveFactoryProvider;
    this.rulesProvider = rulesProvider;
    this.eventsProvider = eventsProvider;
    this.stateProvider = stateProvider;
    this.boardViewProvider = boardViewProvider;
    this.sideProvider = sideProvider;
    this.actionBusProvider = actionBusProvider;
    this.settingsBusProvider = settingsBusProvider;
    this.localeProvider = localeProvider;
    this.viewProvider = viewProvider;
    this.mediaProvider = mediaProvider;
    this.soundProvider = soundProvider;
    this.uiProvider = uiProvider;
    this.scoreProvider = scoreProvider;
    this.menuProvider = menuProvider;
    this.buttonProvider = buttonProvider;
    this.stageProvider = stageProvider;
    this.labelProvider = labelProvider;
    this.screenProvider = screenProvider;
    this.timerProvider = timerProvider;
    this.loaderProvider = loaderProvider;
    this.cameraProvider = cameraProvider;
    this.contextProvider = contextProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.listenerProvider = listenerProvider;
    this.tokenProvider = tokenProvider;
    this.dimensionProvider = dimensionProvider;
    this.boardStoreProvider = boardStoreProvider;
  }

  /**
   * Resolves all providers on every call and returns a new bundle. Whether the inner objects are
   * shared between bundles depends on how each provider is scoped, not on this class.
   */
  @Override
  public final Object get() {
    // Arguments are positional and must follow the constructor's parameter order. Java evaluates
    // them left to right, so providers run in this order. If one throws, the providers after it
    // are never called and no bundle is returned.
    return new BoardGameScreen.BoardGameScreenDependencies<>(
      inputHandlerProvider.get(),
      boardProvider.get(),
      positionProvider.get(),
      moveHistoryProvider.get(),
      moveListProvider.get(),
      gameStateProvider.get(),
      moveProvider.get(),
      validatorProvider.get(),
      moveFactoryProvider.get(),
      rulesProvider.get(),
      eventsProvider.get(),
      stateProvider.get(),
      boardViewProvider.get(),
      sideProvider.get(),
      actionBusProvider.get(),
      settingsBusProvider.get(),
      localeProvider.get(),
      viewProvider.get(),
      mediaProvider.get(),
      soundProvider.get(),
      uiProvider.get(),
      scoreProvider.get(),
      menuProvider.get(),
      buttonProvider.get(),
      stageProvider.get(),
      labelProvider.get(),
      screenProvider.get(),
      timerProvider.get(),
      loaderProvider.get(),
      cameraProvider.get(),
      contextProvider.get(),
      assetManagerProvider.get(),
      resourceProvider.get(),
      settingsProvider.get(),
      preferencesProvider.get(),
      listenerProvider.get(),
      tokenProvider.get(),
      dimensionProvider.get(),
      boardStoreProvider.get());
  }
}
