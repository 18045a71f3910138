/*
 * Provides a BoardSpec built from a 0 by 0 Dimension, a new one on each get(). This differs from
 * the 9 by 9 Dimension that ProvideBoardDimensionFactory supplies.
 */
package com.rensalix.di;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.boardview.BoardActor.BoardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEmptyViewportFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (BoardSpec) Preconditions.checkNotNull(new BoardSpec(Dimension.of(0, 0)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideEmptyViewportFactory(AppModule module) {
        this.module = module;
    }
}
