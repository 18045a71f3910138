package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.PieceSet;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.Deferred;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BoardController on every get() and resolves each provider at that moment. Each
 * controller subscribes its own listener to the event bus in its constructor, so repeated calls
 * add more subscribers.
 */
public final class BoardControllerFactory implements Factory<BoardController> {

    private final Provider<LoggerFactory> loggerFactory;

    private final Provider<AssetManager> assets;

    private final Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> sourceProvider;

    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    private final Provider<MinesweeperLogic> modelProvider;

    private final Provider<PieceSet<TileKind>> tileStylesProvider;

    private final Provider<ScriptedPlayer> layoutProvider;

    private final Provider<Deferred<ScreenLifecycle>> stateStoreProvider;

    @Override
    public BoardController get() {
        // Argument order must match the BoardController constructor. The deferred view and state
        // store are passed as they are and read later by the controller.
        return new BoardController(loggerFactory.get(), assets.get(), sourceProvider.get(), eventBusProvider.get(),
                modelProvider.get(), tileStylesProvider.get(), layoutProvider.get(), stateStoreProvider.get());
    }

    public BoardControllerFactory(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assets,
            Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> sourceProvider,
            Provider<EventBus<TypedEvent>> eventBusProvider, Provider<MinesweeperLogic> modelProvider,
            Provider<PieceSet<TileKind>> tileStylesProvider, Provider<ScriptedPlayer> layoutProvider,
            Provider<Deferred<ScreenLifecycle>> stateStoreProvider) {
        this.loggerFactory = loggerFactory;
        this.assets = assets;
        this.sourceProvider = sourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.modelProvider = modelProvider;
        this.tileStylesProvider = tileStylesProvider;
        this.layoutProvider = layoutProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

}
