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
    private final Provider<AmazonStoreLauncher> fallbackProvider;
    private final Provider<StoreType> storeTypeProvider;
    private final Provider<MarketStoreLauncher> listenerProvider;
    private final Provider<NoOpStoreLauncher> loggerProvider;

    /**
     * All four providers are called before selectBillingClient chooses, so every launcher is
     * obtained even though only one is returned. Arguments are fetched in store type, market,
     * fallback, no-op order.
     */
    @Override
    public final Object get() {
        return (StoreLauncher) Preconditions.checkNotNull(ActivityModule.selectBillingClient((StoreType) this.storeTypeProvider.get(), (MarketStoreLauncher) this.listenerProvider.get(), (AmazonStoreLauncher) this.fallbackProvider.get(), (NoOpStoreLauncher) this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The parameter order differs from the field declaration order: store type, market, fallback,
     * then no-op launcher provider.
     */
    public ProvideBillingClientFactory(ActivityModule module, Provider<StoreType> storeTypeProvider, Provider<MarketStoreLauncher> listenerProvider, Provider<AmazonStoreLauncher> fallbackProvider, Provider<NoOpStoreLauncher> loggerProvider) {
        this.module = module;
        this.storeTypeProvider = storeTypeProvider;
        this.listenerProvider = listenerProvider;
        this.fallbackProvider = fallbackProvider;
        this.loggerProvider = loggerProvider;
    }
}
