/*
 * Integer flags for daily and weekly frequency, with the distinct bit values 1 and 2.
 */
package com.rensalix.play.leaderboard;

public final class Frequency {

    public static final int DAILY = 0x1;
    public static final int WEEKLY = 0x2;

    private static final int[] VALUES = {
            DAILY,
            WEEKLY,
    };

    protected Frequency() {}

}
