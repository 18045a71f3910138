package com.rensalix.play.leaderboard;

/**
 * Keeps track of the scores.
 */
public final class ScoreTracker {

    public final ScoreStore remote;
    public final ScoreStore local;
    public final ScoreDefinition config;

    /**
     * localValue tracks each score passed to update that beat the best known; remoteValue changes
     * only through ScoreTrackerCallback, which ScoreMap runs with the stored score.
     */
    private long localValue;
    long remoteValue;

    public ScoreTracker(ScoreStore remote, ScoreStore local, ScoreDefinition config) {
        this.remote = remote;
        this.local = local;
        this.config = config;

        // Both start at 0 for ascending or 99999999 for descending, so a higher or lower real
        // score replaces them.
        this.localValue = defaultValue(config.sortOrder);
        this.remoteValue = defaultValue(config.sortOrder);
    }

    /**
     * Ascending means higher is better. The remote store gets only scores that beat the best known
     * (getValue), while the local store gets every score.
     */
    public void update(long score) {
        boolean shouldUpdate;
        if (config.sortOrder == SortOrder.ASCENDING) {
            shouldUpdate = score > getValue();
        }
        else {
            shouldUpdate = score < getValue();
        }

        if (shouldUpdate) {
            localValue = score;
            if (remote != null) {
                remote.put(config.storeKey, score);
            }
        }

        if (local != null) {
            local.put(config.storeKey, score);
        }
    }

    /**
     * Returns the better of the two values: the max when ascending, otherwise the min.
     */
    public long getValue() {
        long bestValue;

        if (config.sortOrder == SortOrder.ASCENDING) {
            bestValue = Math.max(localValue, remoteValue);
        }
        else {
            bestValue = Math.min(localValue, remoteValue);
        }

        return bestValue;
    }

    private static long defaultValue(int sortOrder) {
        int defaultValue = 0;
        if (sortOrder == SortOrder.DESCENDING) {
            defaultValue = 99999999;
        }
        return defaultValue;
    }
}
