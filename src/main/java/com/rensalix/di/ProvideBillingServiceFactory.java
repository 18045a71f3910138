package com.rensalix.di;

import com.rensalix.market.StoreType;
import com.rensalix.services.GameServices;
import com.rensalix.services.GooglePlayServices;
import com.rensalix.services.OfflineServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBillingServiceFactory implements Factory {
    private final ActivityModule module;
    private final Provider<GooglePlayServices> googlePlayProvider;
    private final Provider<OfflineServices> offlineProvider;
    private final Provider<StoreType> storeTypeProvider;

    /**
     * Both GooglePlayServices and OfflineServices are fetched before selectGameServices chooses,
     * so both are obtained on every call. Only GOOGLE_PLAY yields the GooglePlayServices instance.
     */
    @Override
    public final Object get() {
        return (GameServices) Preconditions.checkNotNull(ActivityModule.selectGameServices(this.storeTypeProvider.get(), this.googlePlayProvider.get(), this.offlineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * googlePlayProvider supplies GooglePlayServices and offlineProvider supplies OfflineServices.
     * The parameter order is store type, then these two.
     */
    public ProvideBillingServiceFactory(ActivityModule module, Provider<StoreType> storeTypeProvider, Provider<GooglePlayServices> googlePlayProvider, Provider<OfflineServices> offlineProvider) {
        this.module = module;
        this.storeTypeProvider = storeTypeProvider;
        this.googlePlayProvider = googlePlayProvider;
        this.offlineProvider = offlineProvider;
    }
}
