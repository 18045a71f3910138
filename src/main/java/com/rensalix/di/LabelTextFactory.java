/*
 * Creates a new LabelText from a fixed string on every get; the null check cannot fail because it
 * wraps a freshly constructed object.
 */
package com.rensalix.di;

import com.rensalix.ads.LabelText;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelTextFactory implements Factory<LabelText> {
  private final AppComponent.AppModule module;

  public LabelTextFactory(AppComponent.AppModule module) {
    this.module = module;
  }

  @Override public LabelText get() {
    return Preconditions.checkNotNull(
        new LabelText(""),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
