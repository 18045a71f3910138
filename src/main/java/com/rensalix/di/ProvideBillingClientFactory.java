package com.rensalix.di;

import app.store.AmazonStoreLauncher;
import app.store.MarketStoreLauncher;
import app.store.NoOpStoreLauncher;
import app.store.StoreLauncher;
import com.rensalix.market.StoreType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBillingClientFactory implements Factory {
    private final ActivityModule module;
    private final Provider<AmazonStoreLauncher> amazonProvider;
    private final Provider<StoreType> storeTypeProvider;
    private final Provider<MarketStoreLauncher> marketProvider;
    private final Provider<NoOpStoreLauncher> noOpProvider;

    /**
     * All four providers are called before selectStoreLauncher chooses, so every launcher is
     * obtained even though only one is returned. Arguments are fetched in store type, market,
     * Amazon, no-op order.
     */
    @Override
    public final Object get() {
        return (StoreLauncher) Preconditions.checkNotNull(ActivityModule.selectStoreLauncher(this.storeTypeProvider.get(), this.marketProvider.get(), this.amazonProvider.get(), this.noOpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The parameter order differs from the field declaration order: store type, market, Amazon,
     * then no-op launcher provider.
     */
    public ProvideBillingClientFactory(ActivityModule module, Provider<StoreType> storeTypeProvider, Provider<MarketStoreLauncher> marketProvider, Provider<AmazonStoreLauncher> amazonProvider, Provider<NoOpStoreLauncher> noOpProvider) {
        this.module = module;
        this.storeTypeProvider = storeTypeProvider;
        this.marketProvider = marketProvider;
        this.amazonProvider = amazonProvider;
        this.noOpProvider = noOpProvider;
    }
}
