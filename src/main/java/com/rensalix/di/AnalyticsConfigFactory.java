/*
 * Creates a new AnalyticsConfig from one fixed tracking id string on every get; the null check
 * cannot fail because it wraps a freshly constructed object.
 */
package com.rensalix.di;

import com.rensalix.analytics.AnalyticsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AppComponent.AppModule module;

  public AnalyticsConfigFactory(AppComponent.AppModule module) {
    this.module = module;
  }

  @Override public AnalyticsConfig get() {
    return Preconditions.checkNotNull(
        new AnalyticsConfig("YOUR_TRACKING_ID"),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
