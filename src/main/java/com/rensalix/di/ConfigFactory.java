package com.rensalix.di;

import com.rensalix.client.PlatformHost;
import com.rensalix.services.AndroidPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<PlatformHost> {
  private final ActivityModule module;

  private final Provider<AndroidPlatform> platformDependenciesProvider;

  public ConfigFactory(ActivityModule module,
      Provider<AndroidPlatform> platformDependenciesProvider) {
    this.module = module;
    this.platformDependenciesProvider = platformDependenciesProvider;
  }

  @Override
  public PlatformHost get() {
    // Fetches platform dependencies anew on each call and converts them through the static
    // asPlatformHost; a null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        ActivityModule.asPlatformHost(platformDependenciesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
