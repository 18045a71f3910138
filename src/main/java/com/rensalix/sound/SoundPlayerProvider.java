/*
 * Dagger factory for SoundPlayer that stores four providers. On each get() it resolves them in the
 * order logger, sound settings, asset manager, event bus, and builds a new SoundPlayer from the
 * results.
 */
package com.rensalix.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;

public final class SoundPlayerProvider implements Factory {
  private final javax.inject.Provider<LoggerFactory> loggerProvider;
  private final javax.inject.Provider<SoundManager> soundSettingsProvider;
  private final javax.inject.Provider<AssetManager> assetManagerProvider;
  private final javax.inject.Provider<EventBus<Notification>> eventBusProvider;

  @Override
  public final Object get() {
    // Every call builds a new SoundPlayer, and each one subscribes its own preloading handler to
    // the notification bus in its constructor.
    return new SoundPlayer(
      loggerProvider.get(),
      soundSettingsProvider.get(),
      assetManagerProvider.get(),
      eventBusProvider.get());
  }

  public SoundPlayerProvider(
    javax.inject.Provider<LoggerFactory> loggerProvider,
    javax.inject.Provider<SoundManager> soundSettingsProvider,
    javax.inject.Provider<AssetManager> assetManagerProvider,
    javax.inject.Provider<EventBus<Notification>> eventBusProvider) {

    this.loggerProvider = loggerProvider;
    this.soundSettingsProvider = soundSettingsProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

}
