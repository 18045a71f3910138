/*
 * Supplies the Activity held in the module's activity field, throwing NullPointerException with
 * the standard message when that field is null rather than returning null.
 */
package com.rensalix.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public Activity get() {
    return Preconditions.checkNotNull(
        module.activity,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
