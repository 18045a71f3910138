package com.rensalix.di;

import com.rensalix.assets.AssetNamer;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.presenter.TileImageResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDelegateFactory implements Factory {
    private final AppModule module;
    private final Provider<TileImageResolver> provider;

    /**
     * Asset naming for TileKind uses the TileImageResolver from the provider, returned
     * unchanged. A null from the provider throws NullPointerException with the given message.
     */
    @Override
    public final Object get() {
        return (AssetNamer<TileKind>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideDelegateFactory(AppModule module, Provider<TileImageResolver> provider) {
        this.module = module;
        this.provider = provider;
    }
}
