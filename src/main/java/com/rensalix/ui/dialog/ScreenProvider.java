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
 * Injection factory that produces a new ScreenDeps on every get() call, passing the providers
 * unresolved.
 */
public final class ScreenProvider implements Factory
{
    private final Provider<LoggerFactory> scopeProvider;
    private final Provider<EventBus<Notification>> signalBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ButtonFactory> labelFactoryProvider;
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    @Override
    public final Object get()
    {
        // Argument order matches the ScreenDeps constructor. The two EventBus providers differ
        // only in their type argument.
        return new ScreenDeps(scopeProvider, signalBusProvider, assetManagerProvider, labelFactoryProvider, eventBusProvider);
    }

    public ScreenProvider(Provider<LoggerFactory> scopeProvider,
                          Provider<EventBus<Notification>> signalBusProvider,
                          Provider<AssetManager> assetManagerProvider,
                          Provider<ButtonFactory> labelFactoryProvider,
                          Provider<EventBus<TypedEvent>> eventBusProvider)
    {
        this.scopeProvider = scopeProvider;
        this.signalBusProvider = signalBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.labelFactoryProvider = labelFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
