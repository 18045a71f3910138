/*
 * Dagger factory that builds a new ScoreMap on each get, from the remote-store wrapper, the
 * local-store holder and the score source. A null source gives an empty map.
 */
package com.rensalix.play.leaderboard;

import com.rensalix.score.ScoreSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreMapFactory implements Factory {

    private final Provider<StoreProviderWrapper> wrapperProvider;
    private final Provider<ProviderHolder> holderProvider;
    private final Provider<ScoreSource> sourceProvider;

    public ScoreMapFactory(Provider<StoreProviderWrapper> wrapperProvider,
                           Provider<ProviderHolder> holderProvider,
                           Provider<ScoreSource> sourceProvider) {
        this.wrapperProvider = wrapperProvider;
        this.holderProvider = holderProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Every call asks all three providers again, so each get builds fresh trackers and starts
        // fresh remote loads.
        return new ScoreMap(wrapperProvider.get(), holderProvider.get(), sourceProvider.get());
    }
}
