/*
 * Provides Settings.Empty. A new instance is constructed on every get() call and passed through
 * the non-null check before it is returned.
 */
package com.rensalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEmptyMetaFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (com.rensalix.screen.Settings.Empty) Preconditions.checkNotNull(new com.rensalix.screen.Settings.Empty(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideEmptyMetaFactory(AppModule module) {
        this.module = module;
    }
}
