package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory that builds a new ToggleButtonFactory on every get() call. It passes the
 * providers themselves, so each dependency is resolved only when the built object asks for it.
 */
public final class ToggleButtonFactoryProvider implements Factory
{
    private final Provider<LoggerFactory> scopeProvider;
    private final Provider<BoardFrameFactory> boardFrameFactoryProvider;
    private final Provider<EventBus<Notification>> signalBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ButtonFactory> labelFactoryProvider;
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    /**
     * Returns Object because Factory is implemented raw here, so callers must cast the result.
     */
    @Override
    public final Object get()
    {
        // Arguments are handed over in the same order this constructor received them.
        return new ToggleButtonFactory(
                scopeProvider,
                boardFrameFactoryProvider,
                signalBusProvider,
                assetManagerProvider,
                labelFactoryProvider,
                eventBusProvider);
    }

    public ToggleButtonFactoryProvider(Provider<LoggerFactory> scopeProvider,
                                       Provider<BoardFrameFactory> boardFrameFactoryProvider,
                                       Provider<EventBus<Notification>> signalBusProvider,
                                       Provider<AssetManager> assetManagerProvider,
                                       Provider<ButtonFactory> labelFactoryProvider,
                                       Provider<EventBus<TypedEvent>> eventBusProvider)
    {
        this.scopeProvider = scopeProvider;
        this.boardFrameFactoryProvider = boardFrameFactoryProvider;
        this.signalBusProvider = signalBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.labelFactoryProvider = labelFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
