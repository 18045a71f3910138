/*
 * Fixes the StoreType at GOOGLE_PLAY. With this value, ActivityModule's selectors pick the market
 * launcher and the Google Play services.
 */
package com.rensalix.di;

import com.rensalix.market.StoreType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStoreFactory implements Factory {
    private final SettingsModule module;

    @Override
    public final Object get() {
        return (StoreType) Preconditions.checkNotNull(StoreType.GOOGLE_PLAY, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideStoreFactory(SettingsModule module) {
        this.module = module;
    }
}
