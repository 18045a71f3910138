/*
 * Dagger factory that builds a new ToggleButtonFactory on each get call from six providers, passed
 * through unresolved. It needs the same providers as ResultProvider and ScreenProvider combined:
 * the logger and board frame factories from the one, and the buses, assets and buttons from the
 * other.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToggleButtonFactoryProvider implements Factory
{
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<BoardFrameFactory> boardFrameFactoryProvider;
    private final Provider<EventBus<Notification>> signalBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ButtonFactory> buttonFactoryProvider;
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    @Override
    public final Object get()
    {
        // A fresh instance is made on every call, and this class keeps no instance between calls.
        return new ToggleButtonFactory(
                loggerFactoryProvider,
                boardFrameFactoryProvider,
                signalBusProvider,
                assetManagerProvider,
                buttonFactoryProvider,
                eventBusProvider);
    }

    /**
     * The parameters come in the same order as the arguments passed to ToggleButtonFactory in get.
     */
    public ToggleButtonFactoryProvider(Provider<LoggerFactory> loggerFactoryProvider,
                                       Provider<BoardFrameFactory> boardFrameFactoryProvider,
                                       Provider<EventBus<Notification>> signalBusProvider,
                                       Provider<AssetManager> assetManagerProvider,
                                       Provider<ButtonFactory> buttonFactoryProvider,
                                       Provider<EventBus<TypedEvent>> eventBusProvider)
    {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardFrameFactoryProvider = boardFrameFactoryProvider;
        this.signalBusProvider = signalBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
