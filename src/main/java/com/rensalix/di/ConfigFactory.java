package com.rensalix.di;

import com.rensalix.client.PlatformHost;
import com.rensalix.services.AndroidPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<PlatformHost> {
  private final ActivityModule module;

  private final Provider<AndroidPlatform> platformProvider;

  public ConfigFactory(ActivityModule module,
      Provider<AndroidPlatform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public PlatformHost get() {
    // Fetches the platform anew on each call and converts it through the static asPlatformHost; a
    // null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        ActivityModule.asPlatformHost(platformProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
