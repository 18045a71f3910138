/*
 * Holds the ScoreStoreProvider that ScoreMap uses to create every key's local store.
 */
package com.rensalix.play.leaderboard;

public final class ProviderHolder {

    final ScoreStoreProvider provider;

    public ProviderHolder(ScoreStoreProvider provider) {
        this.provider = provider;
    }
}
