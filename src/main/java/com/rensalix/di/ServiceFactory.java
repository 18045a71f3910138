/*
 * Supplies the Translator binding by delegating to an IdentityTranslator provider, so each get
 * returns whatever that provider yields, widened to the Translator interface. The standard null
 * check turns a null result into a NullPointerException instead of letting it reach injected code.
 */
package com.rensalix.di;

import com.rensalix.localization.IdentityTranslator;
import com.rensalix.localization.Translator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<Translator> {
  private final AppComponent.AppModule module;

  private final Provider<IdentityTranslator> translatorProvider;

  public ServiceFactory(AppComponent.AppModule module,
      Provider<IdentityTranslator> translatorProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public Translator get() {
    return Preconditions.checkNotNull(
        translatorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
