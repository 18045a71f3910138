/*
 * Immutable description of one score: its key, sort order and frequency as plain ints. The
 * two-argument constructor and of() set frequency to 0.
 */
package com.rensalix.play.leaderboard;

/**
 * A score's store key (on the games service, its leaderboard id), its SortOrder and Frequency.
 */
public final class ScoreDefinition {

    public final String storeKey;
    public final int sortOrder;
    public final int frequency;

    /**
     * A board over all time (frequency 0), as of() makes.
     */
    public ScoreDefinition(String storeKey, int sortOrder) {
        this(storeKey, sortOrder, 0);
    }

    /**
     * Values are stored unchecked; any int is accepted for order and frequency.
     */
    public ScoreDefinition(String storeKey, int sortOrder, int frequency) {
        this.storeKey = storeKey;
        this.sortOrder = sortOrder;
        this.frequency = frequency;
    }

    /**
     * A board over all time where lower scores (times) are better.
     */
    public static ScoreDefinition of(String storeKey) {
        return new ScoreDefinition(storeKey, SortOrder.DESCENDING);
    }
}
