/*
 * Supplies a Google Analytics Tracker by pulling an Activity and an AnalyticsConfig from their
 * providers and passing both to the static ActivityModule.provideAnalyticsTracker. Both providers
 * are read again and the helper called again on every get, and a null tracker throws
 * NullPointerException with the standard message.
 */
package com.rensalix.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.AnalyticsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<Tracker> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public TrackerFactory(ActivityModule module,
      Provider<Activity> activityProvider, Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        ActivityModule.provideAnalyticsTracker(activityProvider.get(), analyticsConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
