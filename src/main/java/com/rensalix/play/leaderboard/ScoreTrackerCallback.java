/*
 * Copies a loaded remote score into its tracker's remoteValue. A null score leaves the tracker's
 * default value in place.
 */
package com.rensalix.play.leaderboard;

import com.rensalix.util.function.ValueConsumer;

public final class ScoreTrackerCallback implements ValueConsumer<Long> {

    private final ScoreTracker tracker;

    public ScoreTrackerCallback(ScoreTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(Long remoteScore) {
        if (remoteScore != null) {
            tracker.remoteValue = remoteScore;
        }
    }
}
