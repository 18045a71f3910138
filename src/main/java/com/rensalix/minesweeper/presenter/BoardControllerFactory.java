/*
 * Dagger factory that builds a new BoardController on each get, taking one value from each of its
 * eight providers at that moment. Providers are resolved only inside get, so each provider's
 * scoping decides whether controllers share the model or the event bus.
 */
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

public final class BoardControllerFactory implements Factory<BoardController> {

    private final Provider<LoggerFactory> loggerFactory;

    private final Provider<AssetManager> assets;

    /**
     * Supplies the deferred view the controller waits on; the controller registers its load
     * callback on it in its constructor.
     */
    private final Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> boardViewSourceProvider;

    /**
     * Each built controller subscribes its own refresh listener to the bus obtained here.
     */
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    private final Provider<MinesweeperLogic> modelProvider;

    private final Provider<PieceSet<TileKind>> tileStylesProvider;

    private final Provider<ScriptedPlayer> scriptedPlayerProvider;

    /**
     * Deferred HUD; the controller reads it and casts it to GameHud only when animating a placed
     * flag.
     */
    private final Provider<Deferred<ScreenLifecycle>> hudProvider;

    @Override
    public BoardController get() {
        // Argument order must match the BoardController constructor. The deferred view and HUD
        // are passed as they are and read later by the controller.
        return new BoardController(loggerFactory.get(), assets.get(), boardViewSourceProvider.get(), eventBusProvider.get(),
                modelProvider.get(), tileStylesProvider.get(), scriptedPlayerProvider.get(), hudProvider.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public BoardControllerFactory(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assets,
            Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> boardViewSourceProvider,
            Provider<EventBus<TypedEvent>> eventBusProvider, Provider<MinesweeperLogic> modelProvider,
            Provider<PieceSet<TileKind>> tileStylesProvider, Provider<ScriptedPlayer> scriptedPlayerProvider,
            Provider<Deferred<ScreenLifecycle>> hudProvider) {
        this.loggerFactory = loggerFactory;
        this.assets = assets;
        this.boardViewSourceProvider = boardViewSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.modelProvider = modelProvider;
        this.tileStylesProvider = tileStylesProvider;
        this.scriptedPlayerProvider = scriptedPlayerProvider;
        this.hudProvider = hudProvider;
    }

}
