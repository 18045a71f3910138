/*
 * Provides the board size as a 9 by 9 Dimension, created through Dimension.of on each get() call.
 */
package com.rensalix.di;

import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBoardDimensionFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (Dimension) Preconditions.checkNotNull(Dimension.of(9, 9), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideBoardDimensionFactory(AppModule module) {
        this.module = module;
    }
}
