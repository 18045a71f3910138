/*
 * Provides a StoreProviderWrapper that answers every leaderboard configuration with one
 * LocalLeaderboardStore. That store is taken from the provider once per get() call.
 */
package com.rensalix.di;

import com.rensalix.play.leaderboard.LocalLeaderboardStore;
import com.rensalix.play.leaderboard.StoreProviderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDialogFactory implements Factory {
    private final ActivityModule module;
    private final Provider<LocalLeaderboardStore> provider;

    @Override
    public final Object get() {
        // The store is fetched before the wrapper is built, so the lambda inside captures that one
        // instance. Another get() captures whatever the provider returns then.
        return (StoreProviderWrapper) Preconditions.checkNotNull(ActivityModule.provideStoreProviderWrapper(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideDialogFactory(ActivityModule module, Provider<LocalLeaderboardStore> provider) {
        this.module = module;
        this.provider = provider;
    }
}
