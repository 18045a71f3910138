/*
 * Reads and writes long scores by string key. load delivers a score through a callback.
 */
package com.rensalix.play.leaderboard;

import com.rensalix.util.function.ValueConsumer;

/**
 * Stores the scores.
 */
public interface ScoreStore {

    Long get(String key);

    void put(String key, long score);

    void load(String key, ValueConsumer<Long> callback);
}
