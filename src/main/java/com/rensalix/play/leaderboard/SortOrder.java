/*
 * Integer sort-order constants. ScoreTracker treats ASCENDING as higher-is-better and any other
 * value as lower-is-better.
 */
package com.rensalix.play.leaderboard;

/**
 * Determines how to sort the scores
 */
public final class SortOrder {

    public static final int ASCENDING = 0x1;
    public static final int DESCENDING = 0x2;

    private static final int[] VALUES = {
            ASCENDING,
            DESCENDING,
    };

    protected SortOrder() {}

}
