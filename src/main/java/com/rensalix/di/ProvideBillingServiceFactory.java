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
    private final Provider<GooglePlayServices> settingsProvider;
    private final Provider<OfflineServices> settingsStoreProvider;
    private final Provider<StoreType> storeTypeProvider;

    /**
     * Both GooglePlayServices and OfflineServices are fetched before selectSettingsStore chooses,
     * so both are obtained on every call. Only GOOGLE_PLAY yields the GooglePlayServices instance.
     */
    @Override
    public final Object get() {
        return (GameServices) Preconditions.checkNotNull(ActivityModule.selectSettingsStore((StoreType) this.storeTypeProvider.get(), (GooglePlayServices) this.settingsProvider.get(), (OfflineServices) this.settingsStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * settingsProvider supplies GooglePlayServices and settingsStoreProvider supplies
     * OfflineServices. The parameter order is store type, then these two.
     */
    public ProvideBillingServiceFactory(ActivityModule module, Provider<StoreType> storeTypeProvider, Provider<GooglePlayServices> settingsProvider, Provider<OfflineServices> settingsStoreProvider) {
        this.module = module;
        this.storeTypeProvider = storeTypeProvider;
        this.settingsProvider = settingsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }
}
