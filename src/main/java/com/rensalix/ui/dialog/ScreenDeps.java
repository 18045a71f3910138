/*
 * Holds five providers, for the logger factory, the notification bus, the asset manager, the
 * button factory and the typed event bus, as ScreenProvider builds them. Each one is stored in a
 * private final field exactly as it was passed in, and none is resolved.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;

import javax.inject.Provider;

public final class ScreenDeps
{
    private final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * The two buses are separate: this one carries Notification, and eventBusProvider carries
     * TypedEvent.
     */
    private final Provider<EventBus<Notification>> signalBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ButtonFactory> buttonFactoryProvider;
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    public ScreenDeps(Provider<LoggerFactory> loggerFactoryProvider,
                      Provider<EventBus<Notification>> signalBusProvider,
                      Provider<AssetManager> assetManagerProvider,
                      Provider<ButtonFactory> buttonFactoryProvider,
                      Provider<EventBus<TypedEvent>> eventBusProvider)
    {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.signalBusProvider = signalBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

}
