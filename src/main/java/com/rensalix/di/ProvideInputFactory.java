/*
 * Provides the GameScreen's GameOptions. A new instance is built with the no-argument constructor
 * on every get() call and checked for null before it is returned.
 */
package com.rensalix.di;

import com.rensalix.screen.GameScreen.GameOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInputFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (GameOptions) Preconditions.checkNotNull(new GameOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideInputFactory(AppModule module) {
        this.module = module;
    }
}
