package com.rensalix.di;

import codec.Codec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTileFactory implements Factory {
    private final AppModule module;

    /**
     * The Codec comes from module.provideCodec(). A null result fails here with
     * NullPointerException.
     */
    @Override
    public final Object get() {
        return (Codec) Preconditions.checkNotNull(this.module.provideCodec(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideTileFactory(AppModule module) {
        this.module = module;
    }
}
