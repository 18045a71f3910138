/*
 * Dagger factory that returns a new ScreenDeps on every get call and forwards its five providers
 * in constructor order. It implements the raw Factory type, so get is declared to return Object
 * and callers cast it. The providers are passed on without calling get on them, so building a
 * ScreenDeps creates none of its dependencies.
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

public final class ScreenProvider implements Factory
{
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<EventBus<Notification>> signalBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ButtonFactory> buttonFactoryProvider;
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    @Override
    public final Object get()
    {
        // All five arguments have different types, including the two EventBus type arguments, so
        // swapping any two of them fails to compile.
        return new ScreenDeps(loggerFactoryProvider, signalBusProvider, assetManagerProvider, buttonFactoryProvider, eventBusProvider);
    }

    public ScreenProvider(Provider<LoggerFactory> loggerFactoryProvider,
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
