/*
 * Provides a new ScoreStorage on every get() call. It is built directly here rather than through a
 * method on the module.
 */
package com.rensalix.di;

import com.rensalix.score.storage.ScoreStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAbstractStoreFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (ScoreStorage) Preconditions.checkNotNull(new ScoreStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAbstractStoreFactory(AppModule module) {
        this.module = module;
    }
}
