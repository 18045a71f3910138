/*
 * Holds the ScoreStoreProvider that ScoreMap uses to create remote stores, for persisted keys
 * only.
 */
package com.rensalix.play.leaderboard;

public final class StoreProviderWrapper {

    final ScoreStoreProvider provider;

    public StoreProviderWrapper(ScoreStoreProvider provider) {
        this.provider = provider;
    }
}
