/*
 * Creates a new AdConfig from two fixed ad unit id strings on every get; the null check cannot
 * fail because it wraps a freshly constructed object.
 */
package com.rensalix.di;

import com.rensalix.ads.AdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdUnitsFactory implements Factory<AdConfig> {
  private final AppComponent.AppModule module;

  public AdUnitsFactory(AppComponent.AppModule module) {
    this.module = module;
  }

  @Override public AdConfig get() {
    return Preconditions.checkNotNull(
        new AdConfig("YOUR_AD_UNIT_ID_1","YOUR_AD_UNIT_ID_2"),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
