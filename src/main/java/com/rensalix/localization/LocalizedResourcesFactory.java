/*
 * Creates a LocalizedResources from a logger factory, an asset manager, locale settings and a
 * notification bus, each read from its provider when get is called. The constructor subscribes a
 * loader to that bus, so each get yields a new instance with its own subscription. Its bundles and
 * fonts stay unset until a BaseNotification runs that loader.
 */
package com.rensalix.localization;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;

import javax.inject.Provider;

public final class LocalizedResourcesFactory implements dagger.internal.Factory<LocalizedResources> {
    private final Provider<LoggerFactory> loggerFactoryProvider;

    private final Provider<AssetManager> assetManagerProvider;

    private final Provider<LocaleSettings> settingsProvider;

    private final Provider<EventBus<Notification>> notificationEventBusProvider;

    public LocalizedResourcesFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<AssetManager> assetManagerProvider,
            Provider<LocaleSettings> settingsProvider,
            Provider<EventBus<Notification>> notificationEventBusProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.settingsProvider = settingsProvider;
        this.notificationEventBusProvider = notificationEventBusProvider;
    }

    @Override
    public LocalizedResources get() {
        return new LocalizedResources(
                loggerFactoryProvider.get(),
                assetManagerProvider.get(),
                settingsProvider.get(),
                notificationEventBusProvider.get());
    }

}
