/*
 * Exposes the TileSelection from its provider as TileSelectable. The object is returned unchanged,
 * and a null from the provider throws NullPointerException with the message.
 */
package com.rensalix.di;

import com.rensalix.input.TileSelectable;
import com.rensalix.input.TileSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRulesFactory implements Factory {
    private final AppModule module;
    private final Provider<TileSelection> provider;

    @Override
    public final Object get() {
        return (TileSelectable) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideRulesFactory(AppModule module, Provider<TileSelection> provider) {
        this.module = module;
        this.provider = provider;
    }
}
