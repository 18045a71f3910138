/*
 * Supplies the russian constant from SupportedLocales on every call, so anything injected with a
 * Locale receives that one without consulting device settings; a null constant throws
 * NullPointerException.
 */
package com.rensalix.di;

import com.rensalix.locale.SupportedLocales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class LocaleFactory implements Factory<Locale> {
  private final AppComponent.AppModule module;

  public LocaleFactory(AppComponent.AppModule module) {
    this.module = module;
  }

  @Override public Locale get() {
    return Preconditions.checkNotNull(
        SupportedLocales.russian,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
