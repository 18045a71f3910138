/*
 * Supplies the string from the static ActivityModule.getAppName on each call, throwing
 * NullPointerException with the standard message if it is null.
 */
package com.rensalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppIdFactory implements Factory<String> {
  private final ActivityModule module;

  public AppIdFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(ActivityModule.getAppName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
