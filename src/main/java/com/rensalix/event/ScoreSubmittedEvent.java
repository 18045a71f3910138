/*
 * Event tagged SCORE_SUBMITTED that carries the leaderboard key a score belongs to and the score
 * itself as a long.
 */
package com.rensalix.event;

import com.rensalix.play.leaderboard.ScoreKey;

public final class ScoreSubmittedEvent implements TypedEvent {

    public final ScoreKey leaderboardKey;
    public final long score;

    public ScoreSubmittedEvent(final ScoreKey leaderboardKey, final long score) {
        this.leaderboardKey = leaderboardKey;
        this.score = score;
    }

    @Override
    public EventType type() {
        return EventType.SCORE_SUBMITTED;
    }
}
