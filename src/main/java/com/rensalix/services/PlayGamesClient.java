/*
 * Adapts one games-service leaderboard to the ScoreStore interface. Every key maps to the same
 * leaderboard's store key, and reads and writes reach the service only while the player is signed
 * in. load reads synchronously and then passes the value on through the executor.
 */
package com.rensalix.services;

import android.content.Context;

import com.rensalix.play.leaderboard.ScoreDefinition;
import com.rensalix.play.leaderboard.ScoreStore;
import com.rensalix.signin.SignInClient;
import com.rensalix.util.function.ValueConsumer;

import java.util.concurrent.Executor;

/**
 * One leaderboard of the games service as a score store. Scores go to and come from the service
 * only while the player is signed in; loaded scores are handed on through the executor.
 */
public final class PlayGamesClient implements ScoreStore {

    /**
     * What every leaderboard's client shares.
     */
    public static final class Config {
        public final Context context;
        public final SignInClient client;
        public final Executor executor;

        public Config(Context context, SignInClient client, Executor executor) {
            this.context = context;
            this.client = client;
            this.executor = executor;
        }
    }

    private final SignInClient client;
    private final Executor executor;
    private final ScoreDefinition leaderboard;

    public PlayGamesClient(Context context, SignInClient client, Executor executor, ScoreDefinition leaderboard) {
        this.client = client;
        this.executor = executor;
        this.leaderboard = leaderboard;
    }

    @Override
    public Long get(String key) {
        // Whatever the key, this reads the score of this client's leaderboard; the result is null
        // when signed out.
        return client.isSignedIn() ? client.connectionManager.loadScore(leaderboard.storeKey) : null;
    }

    @Override
    public void put(String key, long score) {
        // A score put while signed out is neither kept nor sent later by this class.
        if (client.isSignedIn()) {
            client.connectionManager.submitScore(leaderboard.storeKey, score);
        }
    }

    @Override
    public void load(String key, ValueConsumer<Long> callback) {
        // The read runs on the calling thread. Only the callback goes through the executor, and it
        // receives null when signed out.
        Long score = get(key);
        executor.execute(() -> callback.accept(score));
    }
}
