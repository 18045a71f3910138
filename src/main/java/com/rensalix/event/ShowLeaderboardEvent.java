/*
 * Event tagged SHOW_LEADERBOARD that names, through a ScoreKey, the single leaderboard it refers
 * to.
 */
package com.rensalix.event;

import com.rensalix.play.leaderboard.ScoreKey;

public final class ShowLeaderboardEvent implements TypedEvent {

    public final ScoreKey leaderboardKey;

    public ShowLeaderboardEvent(final ScoreKey leaderboardKey) {
        this.leaderboardKey = leaderboardKey;
    }

    @Override
    public EventType type() {
        return EventType.SHOW_LEADERBOARD;
    }
}
