/*
 * Builds the whole object graph by hand in a single pass of initialize, turning the builder's
 * modules into providers. DoubleCheck providers create their object on the first get and return
 * that same object afterwards, while plain lambdas build a new object on each get. Lambdas read
 * the provider fields only when called, but a provider passed straight to a constructor is
 * captured at once, so it must be assigned earlier in initialize. GameApplication, built by
 * createApplication, is the main consumer; the other getters serve the Android side.
 */
package com.rensalix.di;

import android.app.Activity;
import android.content.Context;

import app.store.AmazonStoreLauncher;
import app.store.MarketStoreLauncherFactory;
import app.store.NoOpStoreLauncherFactory;
import app.store.StoreLauncher;
import codec.Codec;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.GameApplication;
import com.rensalix.GameMode;
import com.rensalix.ads.AdConfig;
import com.rensalix.ads.BannerPresenter;
import com.rensalix.ads.LabelText;
import com.rensalix.analytics.AnalyticsScreenListener;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.billing.PurchaseFlow;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.boardview.BoardActorProvider;
import com.rensalix.boardview.PieceLayerProvider;
import com.rensalix.boardview.PieceSet;
import com.rensalix.boardview.TileLayerProvider;
import com.rensalix.boardview.ViewFactory;
import com.rensalix.assets.AssetImageFactory;
import com.rensalix.board.DefaultOptions;
import com.rensalix.board.Metadata;
import com.rensalix.client.PlatformHost;
import com.rensalix.controller.ScreenController;
import com.rensalix.controller.ThemeSource;
import com.rensalix.error.EventErrorReporterProvider;
import com.rensalix.error.OperationRunner;
import com.rensalix.error.OperationRunnerProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.Notification;
import com.rensalix.event.RateClickEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.game.GameFlow;
import com.rensalix.game.GameManager;
import com.rensalix.game.GameSession;
import com.rensalix.game.OnlineGameManager;
import com.rensalix.game.SaveGameSupport;
import com.rensalix.game.TurnManager;
import com.rensalix.gamelogic.GameReferee;
import com.rensalix.gamescreen.BoardGameScreen;
import com.rensalix.gamescreen.GameComponentsProvider;
import com.rensalix.gamescreen.MinesweeperProvidersProvider;
import com.rensalix.gamescreen.Progressable;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.helper.BoardHelper;
import com.rensalix.input.TileSelectionFactory;
import com.rensalix.input.TileSelectorFactory;
import com.rensalix.labels.SideLabeler;
import com.rensalix.link.LinkListener;
import com.rensalix.link.LinkOpenerFactory;
import com.rensalix.localization.IdentityTranslatorFactory;
import com.rensalix.localization.LanguageList;
import com.rensalix.localization.LocaleSettings;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.localization.LocalizedResourcesFactory;
import com.rensalix.log.DefaultLoggerFactoryProvider;
import com.rensalix.log.LoggerFactory;
import com.rensalix.market.StoreType;
import com.rensalix.minesweeper.logic.DefaultMinesweeperLogic;
import com.rensalix.minesweeper.logic.LogicFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.minesweeper.presenter.BoardController;
import com.rensalix.minesweeper.presenter.BoardControllerFactory;
import com.rensalix.minesweeper.presenter.BoardLayoutRulesFactory;
import com.rensalix.minesweeper.presenter.DifficultyDescriptionRendererFactory;
import com.rensalix.minesweeper.presenter.FlagPreference;
import com.rensalix.minesweeper.presenter.FlagPreferenceFactory;
import com.rensalix.minesweeper.presenter.FocusTrackerFactory;
import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.MinesweeperGame;
import com.rensalix.minesweeper.presenter.MinesweeperGameFactory;
import com.rensalix.minesweeper.presenter.MinesweeperLayoutFactory;
import com.rensalix.minesweeper.presenter.MinesweeperScreenFactory;
import com.rensalix.minesweeper.presenter.MoveChooserFactory;
import com.rensalix.minesweeper.presenter.PresenterFactory;
import com.rensalix.minesweeper.presenter.RandomBoardGeneratorFactory;
import com.rensalix.minesweeper.presenter.TileImageResolverFactory;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.presenter.TimedGameFactory;
import com.rensalix.move.MoveResolverProvider;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.orientation.BoardOrientationFactory;
import com.rensalix.play.ScoreStore;
import com.rensalix.play.SignInHost;
import com.rensalix.play.leaderboard.LocalLeaderboardStoreFactory;
import com.rensalix.play.leaderboard.ScoreMap;
import com.rensalix.play.leaderboard.ScoreMapFactory;
import com.rensalix.score.ScoreSource;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.screen.AboutMenuDependencies;
import com.rensalix.screen.GameNightSettingsFactory;
import com.rensalix.screen.GameScreenDependenciesFactory;
import com.rensalix.screen.InfoMenuDependencies;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.SaveLoadScreenHolderFactory;
import com.rensalix.screen.ScreenLayoutConfig;
import com.rensalix.screen.SettingsMenu;
import com.rensalix.screen.SettingsMenuDependencies;
import com.rensalix.screen.SettingsScreenDependenciesFactory;
import com.rensalix.screen.SplashConfig;
import com.rensalix.screen.SplashDependenciesFactory;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.services.AndroidPlatform;
import com.rensalix.services.GameServices;
import com.rensalix.services.GooglePlayServices;
import com.rensalix.services.OfflineServices;
import com.rensalix.services.PlayGamesClient;
import com.rensalix.session.CellSelection;
import com.rensalix.session.GameTimer;
import com.rensalix.sound.SoundManager;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.sound.SoundPlayerProvider;
import com.rensalix.storage.AssetList;
import com.rensalix.storage.SettingsStore;
import com.rensalix.tile.MoveActionListener;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.ui.dialog.BoardFrameFactoryProvider;
import com.rensalix.ui.dialog.ResultProvider;
import com.rensalix.ui.dialog.ToggleButtonFactoryProvider;
import com.rensalix.util.observable.Deferred;

import dagger.internal.DoubleCheck;
import java.util.Collections;
import javax.inject.Provider;
import storage.ObjectStore;
import storage.ObjectStoreFactory;
import storage.StringStore;

/**
 * The application component, written in Dagger's generated shape. Objects that several consumers
 * must share (the buses, the deferred views, the logic, the session, the controller and the
 * activity holder) are single instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements ApplicationComponent, AppAdapterProvider {
  // A module instance separate from builder.appModule; it supplies the analytics config, the ad
  // units, the label text and the locale parts.
  private final AppComponent.AppModule appComponentAppModule = new AppComponent.AppModule();
  // Each field is assigned once in initialize and then read by the getters and by
  // createApplication.
  private Provider<LoggerFactory> loggerFactoryProvider;
  private Provider<AssetManager> assetManagerProvider;
  private Provider<EventBus<TypedEvent>> actionBusProvider;
  private Provider<EventBus<Notification>> notificationBusProvider;
  private Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> boardViewDeferredProvider;
  private Provider<Deferred<ScreenLifecycle>> lifecycleDeferredProvider;
  private Provider<Deferred<ScreenController>> screenControllerDeferredProvider;
  private Provider<Preferences> settingsPreferencesProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<SoundManager> soundManagerProvider;
  private Provider<Activity> activityProvider;
  private Provider<Context> contextProvider;
  private Provider<ScreenListener> screenListenerProvider;
  private Provider<StoreType> storeTypeProvider;
  private Provider<PlatformHost> platformHostProvider;
  private Provider<SignInHost> signInHostProvider;
  private Provider<OperationRunner> operationRunnerProvider;
  private Provider<ScoreSource> scoreSourceProvider;
  private Provider<GooglePlayServices> googlePlayServicesProvider;
  private Provider<OfflineServices> offlineServicesProvider;
  private Provider<GameServices> gameServicesProvider;
  private Provider<AdConfig> adConfigProvider;
  private Provider<BannerPresenter> bannerPresenterProvider;
  private Provider<ActivityHolder> activityHolderProvider;
  private Provider<Dimension> dimensionProvider;
  private Provider<BoardActor.BoardSpec> boardSpecProvider;
  private Provider<PieceSet<TileKind>> pieceSetProvider;
  private Provider<GameBoardSource> gameBoardSourceProvider;
  private Provider<DefaultMinesweeperLogic> defaultLogicProvider;
  private Provider<MinesweeperLogic> logicProvider;
  private Provider<MinesweeperGame> gameProvider;
  private Provider<Scheduler> schedulerProvider;
  private Provider<GameTimer> gameTimerProvider;
  private Provider<GameSession<TileKind, Cell, Dimension, MinesweeperPieceMove>> sessionProvider;
  private Provider<SaveGameSupport<TileKind, Cell, Dimension, MinesweeperPieceMove>> saveGameSupportProvider;
  private Provider<GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove>> refereeProvider;
  private Provider<ScriptedPlayer> scriptedPlayerProvider;
  private Provider<BoardController> boardControllerProvider;
  private Provider<FlagPreference> flagPreferenceProvider;
  private Provider<CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove>> cellSelectionProvider;
  private Provider<MoveActionListener<MinesweeperPieceMove, ?>> moveActionListenerProvider;
  private Provider<ButtonFactory> buttonFactoryProvider;
  private Provider<LocalizedResources> localizedResourcesProvider;
  private Provider<Progressable> progressableProvider;
  private Provider<BoardGameScreen.TutorialFlag> tutorialFlagProvider;
  private Provider<BoardGameScreen.BoardGameScreenDependencies<TileKind, Cell, Dimension, MinesweeperPieceMove>> screenDependenciesProvider;
  private Provider<SoundPlayer> soundPlayerProvider;

  // The builder's modules must be set before construction, because initialize reads them
  // immediately and passes them into the factories.
  public DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    this.loggerFactoryProvider = (Provider) DefaultLoggerFactoryProvider.provider();
    // One AssetManager for the whole graph, so every screen, button and board layer shares the
    // assets it loads.
    this.assetManagerProvider = DoubleCheck.provider(AssetManager::new);
    // Actions and notifications travel on two separate buses. Each bus is one shared instance, so
    // a subscriber sees posts from every part given the same provider.
    this.actionBusProvider = DoubleCheck.provider(SimpleEventBus::new);
    this.notificationBusProvider = DoubleCheck.provider(SimpleEventBus::new);
    // The deferred holders start empty and are handed to consumers before their values exist;
    // GameApplication.create fills the screen controller holder.
    this.boardViewDeferredProvider = DoubleCheck.provider(Deferred::new);
    this.lifecycleDeferredProvider = DoubleCheck.provider(Deferred::new);
    this.screenControllerDeferredProvider = DoubleCheck.provider(Deferred::new);
    // The "settings" preferences are opened once and shared by the sound manager and the settings
    // store.
    this.settingsPreferencesProvider = DoubleCheck.provider(() -> Gdx.app.getPreferences("settings"));
    this.soundManagerProvider = DoubleCheck.provider(() -> new SoundManager(settingsPreferencesProvider.get()));

    // Activity, services and ads.
    this.activityProvider = new ActivityFactory(builder.activityModule);
    this.contextProvider = new ProvideContextFactory(builder.activityModule);
    Provider<String> appIdProvider = new AppIdFactory(builder.activityModule);
    // Receives activityProvider directly rather than inside a lambda, so that field must already
    // be assigned above.
    Provider<Tracker> trackerProvider = new TrackerFactory(
        builder.activityModule,
        activityProvider,
        new AnalyticsConfigFactory(appComponentAppModule));
    this.screenListenerProvider = DoubleCheck.provider(() -> ActivityModule.asAnalyticsSink(new AnalyticsScreenListener(trackerProvider.get())));
    this.storeTypeProvider = new ProvideStoreFactory(builder.settingsModule);
    Provider<AndroidPlatform> platformProvider = DoubleCheck.provider(() -> new AndroidPlatform(activityProvider.get()));
    // Wraps the platform provider in a config factory and keeps the result as one host, shared by
    // sign-in, the Play Games client config and the services.
    this.platformHostProvider = DoubleCheck.provider(new ConfigFactory(builder.activityModule, platformProvider));
    this.signInHostProvider = DoubleCheck.provider(() -> new SignInHost(
        loggerFactoryProvider.get(),
        contextProvider.get(),
        platformHostProvider.get()));
    // Operation errors are reported through a reporter built on the action bus, so the action bus
    // provider must exist before this point.
    this.operationRunnerProvider = new OperationRunnerProvider(loggerFactoryProvider, (Provider) new EventErrorReporterProvider(actionBusProvider));
    this.scoreSourceProvider = new ProvideAiSettingsFactory(builder.settingsModule);
    // Combines three parts: the local leaderboard store (one instance fed by the notification
    // bus), a Play Games client config and the score source.
    Provider<ScoreMap> scoreMapProvider = new ScoreMapFactory(
        new ProvideDialogFactory(builder.activityModule, DoubleCheck.provider(new LocalLeaderboardStoreFactory(notificationBusProvider))),
        new ProvideNavigationFactory(
            builder.activityModule,
            () -> new PlayGamesClient.Config(contextProvider.get(), signInHostProvider.get().signInClient, platformHostProvider.get()::execute)),
        scoreSourceProvider);
    // One settings store, pairing the shared "settings" preferences with the score map.
    this.settingsStoreProvider = DoubleCheck.provider(() -> new SettingsStore(settingsPreferencesProvider.get(), scoreMapProvider.get()));
    this.googlePlayServicesProvider = DoubleCheck.provider(() -> new GooglePlayServices(
        operationRunnerProvider.get(),
        signInHostProvider.get(),
        scoreSourceProvider.get()));
    this.offlineServicesProvider = DoubleCheck.provider(() -> new OfflineServices(operationRunnerProvider.get(), signInHostProvider.get()));
    // Receives the store type together with both the Play and the offline services; the
    // GameServices that results is kept as one instance.
    this.gameServicesProvider = DoubleCheck.provider(new ProvideBillingServiceFactory(
        builder.activityModule,
        storeTypeProvider,
        googlePlayServicesProvider,
        offlineServicesProvider));
    // Not cached, and given the store type along with a market launcher, an Amazon launcher and a
    // no-op launcher.
    Provider<StoreLauncher> storeLauncherProvider = new ProvideBillingClientFactory(
        builder.activityModule,
        storeTypeProvider,
        new MarketStoreLauncherFactory(activityProvider, appIdProvider),
        () -> new AmazonStoreLauncher(activityProvider.get()),
        NoOpStoreLauncherFactory.getInstance());
    // A rate click opens the store page of the configured store.
    actionBusProvider.get().subscribe(EventHandlers.runOnEvent(RateClickEvent.class, () -> storeLauncherProvider.get().launch()));
    this.adConfigProvider = new AdUnitsFactory(appComponentAppModule);
    this.bannerPresenterProvider = DoubleCheck.provider(() -> new BannerPresenter(contextProvider.get(), adConfigProvider.get()));
    // One holder, so the fields that AndroidLauncher fills are the same ones the screen factory
    // sees when BACK starts it.
    this.activityHolderProvider = DoubleCheck.provider(ActivityHolder::new);

    // The game: logic, session and its views of the game.
    this.dimensionProvider = new ProvideBoardDimensionFactory(builder.appModule);
    this.boardSpecProvider = new ProvideEmptyViewportFactory(builder.appModule);
    this.pieceSetProvider = new ProvideCameraFactory(builder.appModule);
    // One board source, fed by the random board generator and shared by the logic and the scripted
    // player's providers.
    this.gameBoardSourceProvider = DoubleCheck.provider(new ProvidePieceFactory(
        builder.appModule,
        RandomBoardGeneratorFactory.provider()));
    this.defaultLogicProvider = DoubleCheck.provider(new LogicFactory(gameBoardSourceProvider));
    this.logicProvider = new ProvideBoardStateFactory(builder.appModule, defaultLogicProvider);
    this.gameProvider = DoubleCheck.provider(new MinesweeperGameFactory(loggerFactoryProvider, logicProvider));
    // The same scheduler that GameApplication ticks every frame is given to the session, so
    // whatever the session schedules advances with the frame delta.
    this.schedulerProvider = DoubleCheck.provider(Scheduler::new);
    // One game timer, shared by the session and the HUD's timed game.
    this.gameTimerProvider = DoubleCheck.provider(GameTimer::new);
    Provider<Codec> codecProvider = new ProvideTileFactory(builder.appModule);
    // Saved state passes through the codec into the "games" preferences, kept apart from
    // "settings" and "scores".
    Provider<ObjectStore> stateStoreProvider = new ObjectStoreFactory(
        loggerFactoryProvider,
        codecProvider,
        () -> new StringStore(Gdx.app.getPreferences("games")));
    // The session is the hub: there is one instance, and the dimension, settings and board sources
    // below are read from its fields whenever they are asked for.
    this.sessionProvider = DoubleCheck.provider(() -> new GameSession<>(
        loggerFactoryProvider.get(),
        logicProvider.get(),
        (com.rensalix.rules.RulesEngine) new ProvideRulesEngineFactory(builder.appModule, gameProvider).get(),
        codecProvider.get(),
        stateStoreProvider.get(),
        actionBusProvider.get(),
        lifecycleDeferredProvider.get(),
        (Deferred) boardViewDeferredProvider.get(),
        gameTimerProvider.get(),
        schedulerProvider.get()));
    // The mode is fixed to ONE_PLAYER for both the save support and the settings menu.
    Provider<GameMode> gameModeProvider = () -> GameMode.ONE_PLAYER;
    this.saveGameSupportProvider = DoubleCheck.provider(() -> new SaveGameSupport<>(
        sessionProvider.get(),
        gameModeProvider.get(),
        (SideLabeler) new ProvideBoardListenerFactory(builder.appModule).get()));
    this.refereeProvider = DoubleCheck.provider(() -> new GameReferee<>(sessionProvider.get()));
    this.scriptedPlayerProvider = DoubleCheck.provider(new ProvideRendererFactory(
        builder.appModule,
        new MinesweeperProvidersProvider(gameProvider, logicProvider, gameBoardSourceProvider, refereeProvider)));
    this.boardControllerProvider = DoubleCheck.provider(new BoardControllerFactory(
        loggerFactoryProvider,
        assetManagerProvider,
        boardViewDeferredProvider,
        actionBusProvider,
        logicProvider,
        pieceSetProvider,
        scriptedPlayerProvider,
        lifecycleDeferredProvider));
    this.flagPreferenceProvider = DoubleCheck.provider(new FlagPreferenceFactory(settingsStoreProvider));
    this.cellSelectionProvider = DoubleCheck.provider(CellSelection::new);
    // One move listener joins the move chooser (built from the logic and the flag preference), the
    // session, the board controller as action sink and the single cell selection. The tile input
    // and the HUD receive this same instance.
    this.moveActionListenerProvider = DoubleCheck.provider(() -> new MoveActionListener<>(
        (com.rensalix.input.MoveStrategy) new MoveChooserFactory(logicProvider, flagPreferenceProvider).get(),
        sessionProvider.get(),
        (com.rensalix.control.ActionSink) new ProvideActionFactory(builder.appModule, boardControllerProvider).get(),
        cellSelectionProvider.get()));

    // The screens and their parts.
    this.buttonFactoryProvider = DoubleCheck.provider(() -> new ButtonFactory(
        loggerFactoryProvider.get(),
        assetManagerProvider.get(),
        () -> () -> screenControllerDeferredProvider.get().get().onSave()));
    // Built anew on each get, with an empty language list.
    Provider<LocaleSettings> localeSettingsProvider = () -> new LocaleSettings(
        new LanguageList(Collections.<String>emptyList()),
        new ServiceFactory(appComponentAppModule, IdentityTranslatorFactory.provider()).get(),
        new LocaleFactory(appComponentAppModule).get());
    this.localizedResourcesProvider = DoubleCheck.provider(new LocalizedResourcesFactory(
        loggerFactoryProvider,
        assetManagerProvider,
        localeSettingsProvider,
        notificationBusProvider));
    // Raw providers that read the session's fields afresh on every get instead of once.
    Provider dimensionSourceProvider = () -> sessionProvider.get().dimensionSource;
    Provider settingsSourceProvider = () -> sessionProvider.get().settingsSource;
    // Not cached; its layout rules read the dimension source from the session.
    this.progressableProvider = new ProvideSceneFactory(builder.appModule, new BoardLayoutRulesFactory(dimensionSourceProvider));
    this.tutorialFlagProvider = new ProvideAnimationFactory(builder.appModule);
    // Orientation is derived from the settings and dimension sources read from the session.
    Provider<BoardOrientation> orientationProvider = new BoardOrientationFactory(
        settingsSourceProvider,
        dimensionSourceProvider,
        BoardOrientation.Config::new);
    Provider boardFrameFactoryProvider = new BoardFrameFactoryProvider(assetManagerProvider, loggerFactoryProvider);
    // The board actor is assembled from a piece layer, a tile layer, the frame factory and the
    // progress part; both layers share the orientation, board spec and piece set providers.
    Provider boardViewFactoryProvider = new BoardActorProvider(
        loggerFactoryProvider,
        new PieceLayerProvider(
            new AssetImageFactory(
                new ProvideDelegateFactory(builder.appModule, TileImageResolverFactory.provider()),
                assetManagerProvider,
                loggerFactoryProvider),
            orientationProvider,
            boardSpecProvider,
            pieceSetProvider),
        orientationProvider,
        BoardHelper::new,
        assetManagerProvider,
        Metadata::new,
        boardSpecProvider,
        new TileLayerProvider(loggerFactoryProvider, assetManagerProvider, boardSpecProvider),
        pieceSetProvider,
        DefaultOptions::new,
        actionBusProvider,
        boardFrameFactoryProvider,
        progressableProvider);
    // Tile input combines the move listener, a focus tracker over the board view and the logic,
    // the action bus and the board controller.
    Provider tileInputHandlerProvider = new TileSelectorFactory(
        new ProvideGameEngineFactory(builder.appModule, (Provider) moveActionListenerProvider),
        new ProvideCellStoreFactory(builder.appModule, new FocusTrackerFactory(loggerFactoryProvider, boardViewDeferredProvider, logicProvider)),
        new ProvideSessionFactory(builder.appModule),
        actionBusProvider,
        new ProvideHandlerFactory(builder.appModule, boardControllerProvider));
    // The HUD gets the shared move listener, cell selection, flag preference and sound manager,
    // plus a timed game that keeps scores in the "scores" preferences.
    Provider hudProvider = new MinesweeperScreenFactory(
        buttonFactoryProvider,
        loggerFactoryProvider,
        assetManagerProvider,
        new ResultProvider(loggerFactoryProvider, boardFrameFactoryProvider),
        actionBusProvider,
        new ToggleButtonFactoryProvider(
            loggerFactoryProvider,
            boardFrameFactoryProvider,
            notificationBusProvider,
            assetManagerProvider,
            buttonFactoryProvider,
            actionBusProvider),
        screenControllerDeferredProvider,
        flagPreferenceProvider,
        soundManagerProvider,
        logicProvider,
        (Provider) moveActionListenerProvider,
        cellSelectionProvider,
        new TimedGameFactory(
            loggerFactoryProvider,
            () -> new ScoreStore(Gdx.app.getPreferences("scores")),
            settingsStoreProvider,
            (Provider) sessionProvider,
            logicProvider,
            gameTimerProvider,
            actionBusProvider),
        (Provider) sessionProvider);
    Provider<ViewFactory> viewFactoryProvider = new ProvideViewportMapperFactory(builder.appModule, new PresenterFactory(hudProvider));
    // One set of screen dependencies, read by GameApplication.create. GameFlow, GameManager,
    // TurnManager and OnlineGameManager are built new on each get, but all of them wrap the one
    // shared session.
    this.screenDependenciesProvider = DoubleCheck.provider(new GameComponentsProvider(
        screenListenerProvider,
        boardViewFactoryProvider,
        tileInputHandlerProvider,
        boardViewDeferredProvider,
        lifecycleDeferredProvider,
        () -> new GameFlow<>(sessionProvider.get()),
        sessionProvider,
        () -> new GameManager<>(sessionProvider.get()),
        saveGameSupportProvider,
        () -> new TurnManager<>(sessionProvider.get()),
        () -> new OnlineGameManager<>(
            sessionProvider.get(),
            actionBusProvider.get(),
            (com.rensalix.move.MoveResolver) new ProvideMoveListenerFactory(builder.appModule, MoveResolverProvider.create()).get(),
            saveGameSupportProvider.get()),
        refereeProvider,
        () -> sessionProvider.get().boardSource,
        viewFactoryProvider,
        actionBusProvider,
        notificationBusProvider,
        soundManagerProvider,
        new SplashDependenciesFactory(loggerFactoryProvider, assetManagerProvider),
        new GameScreenDependenciesFactory(
            buttonFactoryProvider,
            dimensionProvider,
            boardSpecProvider,
            ScreenLayoutConfig::new,
            new ProvideMoveHistoryFactory(builder.appModule, MinesweeperLayoutFactory.getInstance()),
            new ProvideInputFactory(builder.appModule),
            new GameNightSettingsFactory(actionBusProvider, settingsStoreProvider)),
        () -> new SettingsMenuDependencies(
            localizedResourcesProvider,
            buttonFactoryProvider,
            scoreSourceProvider,
            () -> new ThemeSource() {},
            gameModeProvider,
            SettingsMenu.Config::new,
            tutorialFlagProvider),
        () -> new OnlineMenuDependencies(localizedResourcesProvider, buttonFactoryProvider),
        settingsSourceProvider,
        () -> new InfoMenuDependencies(localizedResourcesProvider, buttonFactoryProvider),
        new SettingsScreenDependenciesFactory(
            localizedResourcesProvider,
            buttonFactoryProvider,
            new ProvideDefaultSettingsFactory(builder.appModule),
            (Provider) DifficultyDescriptionRendererFactory.provider()),
        progressableProvider,
        () -> new AboutMenuDependencies(localizedResourcesProvider, buttonFactoryProvider, progressableProvider),
        new SaveLoadScreenHolderFactory(buttonFactoryProvider),
        gameServicesProvider,
        schedulerProvider,
        () -> new SplashConfig("splash.png", Color.BLACK),
        loggerFactoryProvider,
        assetManagerProvider,
        scriptedPlayerProvider,
        new ProvideDefaultSettingsFactory(builder.appModule),
        new ProvideScreenFactory(builder.activityModule, activityHolderProvider),
        tutorialFlagProvider,
        settingsStoreProvider,
        dimensionSourceProvider,
        new ProvideRulesFactory(builder.appModule, TileSelectionFactory.provider())));
    // One sound player, which GameApplication.create subscribes to the action bus.
    this.soundPlayerProvider = DoubleCheck.provider(new SoundPlayerProvider(
        loggerFactoryProvider,
        soundManagerProvider,
        assetManagerProvider,
        notificationBusProvider));
  }

  @Override
  public ApplicationAdapter createApplication() {
    // Each call builds a new GameApplication, but all the providers it receives belong to the
    // component, so two adapters would share the buses, the scheduler and the screen dependencies.
    return new GameApplication(
        screenDependenciesProvider,
        screenControllerDeferredProvider,
        notificationBusProvider,
        actionBusProvider,
        soundPlayerProvider,
        schedulerProvider,
        gameServicesProvider,
        dimensionProvider);
  }

  @Override
  public ApplicationAdapter getGame() {
    // Delegates to createApplication, so every call returns a new adapter.
    return createApplication();
  }

  @Override
  public AssetList getAssetList() {
    // A new list on every call, naming fixed font and image files.
    return new AssetList("ru_fontSmall.fnt", "ru_fontMedium.fnt", "ru_fontBig.fnt", "lsans-15.png");
  }

  @Override
  public GooglePlayServices getGooglePlayServices() {
    return googlePlayServicesProvider.get();
  }

  @Override
  public LabelText getLabelText() {
    // Reads the label text from appComponentAppModule through a new factory on every call.
    return new LabelTextFactory(appComponentAppModule).get();
  }

  @Override
  public ActivityHolder getActivityHolder() {
    return activityHolderProvider.get();
  }

  @Override
  public ScriptedPlayer getScriptedPlayer() {
    return scriptedPlayerProvider.get();
  }

  @Override
  public PurchaseFlow getPurchaseFlow() {
    // Returns a new, empty purchase flow on every call.
    return new PurchaseFlow();
  }

  @Override
  public ScreenListener getScreenListener() {
    return screenListenerProvider.get();
  }

  @Override
  public LinkListener getLinkListener() {
    // Builds a new link opener factory on every call, sharing only the logger factory provider.
    return new LinkOpenerFactory(loggerFactoryProvider).get();
  }

  @Override
  public GameServices getGameServices() {
    return gameServicesProvider.get();
  }

  @Override
  public AdConfig getAdSettings() {
    return adConfigProvider.get();
  }

  @Override
  public BannerPresenter getBannerPresenter() {
    return bannerPresenterProvider.get();
  }

  @Override
  public EventBus<TypedEvent> getEventBus() {
    return actionBusProvider.get();
  }

  // A plain holder for the modules. initialize reads appModule, activityModule and settingsModule,
  // and a field left null reaches the factories as null.
  public static final class Builder {
    public com.rensalix.di.AppModule appModule;
    public ActivityModule activityModule;
    public ServiceModule serviceModule;
    public SettingsModule settingsModule;
    public com.rensalix.game.GameModule gameModule;
    public TrackingModule trackingModule;
  }
}
