/*
 * Provides the PieceSet by calling DefaultPieceSets.create() on every get(). A null result throws
 * NullPointerException instead of being injected.
 */
package com.rensalix.di;

import com.rensalix.boardview.PieceSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCameraFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (PieceSet) Preconditions.checkNotNull(DefaultPieceSets.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideCameraFactory(AppModule module) {
        this.module = module;
    }
}
