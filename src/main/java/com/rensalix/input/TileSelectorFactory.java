/*
 * Builds a TileSelector from five providers: tile map, highlighter, options, event bus and input
 * lock. Each one is read only when get is called, not when the factory is constructed. Every get
 * returns a new selector. Whether two selectors share the same map, bus or lock depends on what
 * the providers return.
 */
package com.rensalix.input;

import com.rensalix.tile.CoordinateListener;
import com.rensalix.tile.TileMap;
import com.rensalix.control.InputLock;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.serializable.tile.Coordinate;

import javax.inject.Provider;

public final class TileSelectorFactory<COORD extends Coordinate>
        implements dagger.internal.Factory<TileSelector<COORD>> {
    private final Provider<TileMap<COORD>> tileMapProvider;

    private final Provider<CoordinateListener<COORD>> highlighterProvider;

    private final Provider<TileSelector.Options> optionsProvider;

    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    private final Provider<InputLock> inputLockProvider;

    public TileSelectorFactory(
            Provider<TileMap<COORD>> tileMapProvider,
            Provider<CoordinateListener<COORD>> highlighterProvider,
            Provider<TileSelector.Options> optionsProvider,
            Provider<EventBus<TypedEvent>> eventBusProvider,
            Provider<InputLock> inputLockProvider) {
        this.tileMapProvider = tileMapProvider;
        this.highlighterProvider = highlighterProvider;
        this.optionsProvider = optionsProvider;
        this.eventBusProvider = eventBusProvider;
        this.inputLockProvider = inputLockProvider;
    }

    @Override
    public TileSelector<COORD> get() {
        // Arguments follow the TileSelector constructor's parameter order.
        return new TileSelector<COORD>(
                tileMapProvider.get(),
                highlighterProvider.get(),
                optionsProvider.get(),
                eventBusProvider.get(),
                inputLockProvider.get());
    }

}
