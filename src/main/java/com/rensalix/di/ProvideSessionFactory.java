/*
 * Provides TileSelector.Options as a new default-constructed instance on every get() call, passed
 * through the non-null check.
 */
package com.rensalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (com.rensalix.input.TileSelector.Options) Preconditions.checkNotNull(new com.rensalix.input.TileSelector.Options(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideSessionFactory(AppModule module) {
        this.module = module;
    }
}
