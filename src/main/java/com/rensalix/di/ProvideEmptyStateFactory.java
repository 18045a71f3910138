/*
 * Binds InputHandler to SimpleInputHandler and creates a new handler on each get(). Every
 * injection that resolves through this factory gets its own instance.
 */
package com.rensalix.di;

import com.rensalix.control.InputHandler;
import com.rensalix.control.SimpleInputHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEmptyStateFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (InputHandler) Preconditions.checkNotNull(new SimpleInputHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideEmptyStateFactory(AppModule module) {
        this.module = module;
    }
}
