/*
 * Provides a ProviderHolder through ActivityModule.provideProviderHolder. It uses the
 * PlayGamesClient.Config fetched from the provider on each get().
 */
package com.rensalix.di;

import com.rensalix.services.PlayGamesClient;
import com.rensalix.play.leaderboard.ProviderHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNavigationFactory implements Factory {
    private final ActivityModule module;
    private final Provider<PlayGamesClient.Config> provider;

    @Override
    public final Object get() {
        // The config is read once per call and captured by the holder's lambda. That lambda builds
        // a new client for each leaderboard from the config.
        return (ProviderHolder) Preconditions.checkNotNull(ActivityModule.provideProviderHolder(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideNavigationFactory(ActivityModule module, Provider<PlayGamesClient.Config> provider) {
        this.module = module;
        this.provider = provider;
    }
}
