/*
 * Scores a timed minesweeper game from the first side's timer plus undo penalties and reacts to
 * the game-ended event. When the outcome side is FIRST and this game and undo count are not yet
 * marked lost, it stores and records the score; when the side is SECOND, it marks them lost. Time
 * limits scale with difficulty through one fixed multiplier per ordinal.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.clock.GameClock;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.play.ScoreStore;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.GameTimer;
import com.rensalix.timing.AbstractTimedGame;
import com.rensalix.storage.SettingsStore;

public final class TimedGame extends AbstractTimedGame {

    /**
     * Indexed by difficulty ordinal, so only ordinals 0 to 3 have a multiplier.
     */
    private static float[] timeMultipliers = new float[] {
            1f, 8f, 64f, 512f
    };

    private final MinesweeperLogic model;

    private final GameTimer timer;

    private final EventBus<TypedEvent> eventBus;

    public TimedGame(LoggerFactory loggerFactory, ScoreStore scores, SettingsStore preferences, GameClock clock,
            MinesweeperLogic model, GameTimer timer, EventBus<TypedEvent> eventBus) {
        super(loggerFactory, scores, preferences, clock);
        this.model = model;
        this.timer = timer;
        this.eventBus = eventBus;

        TimedGame self = this;
        this.eventBus.subscribe(EventHandlers.callOnEvent(TwoPlayerGameEndedEvent.class, event -> {
            GameSide side = event.outcome.side;
            if (side == GameSide.FIRST && !self.scores.contains(self.getLostKey())) {
                AIDifficulty level = event.settings.getDifficulty();
                long millis = self.getScoreMillis();
                // Caches the best score known before this result, then stores and records the new
                // millisecond score.
                self.bestScores.put(level, super.getBestScore(level));
                self.preferences.putLong(ScoreKey.of(level.name()), millis);
                super.recordScore(level, millis);
            } else if (side == GameSide.SECOND) {
                self.scores.setLost(self.getLostKey());
            }
        }));
    }

    private String getLostKey() {
        // For example, game id "g7" with 2 undos gives "g7_2_lost"; a further undo changes the
        // key, so an earlier loss no longer blocks recording.
        return context.current().id + "_" + model.getUndoCount() + "_lost";
    }

    public int getScore() {
        // Seconds played plus 9999 per undo: the timer shows the seconds left of 60 minutes, so with
        // 100 seconds played (3500 left) and one undo: 3600 - 3500 + 9999 = 10099.
        return TimeConstraints.TIME_INF.getMinute() * 60 - timer.getElapsedSeconds(GameSide.FIRST)
                + model.getUndoCount() * 9999;
    }

    public long getScoreMillis() {
        // Converts seconds to milliseconds, so 10099 becomes 10099000.
        return getScore() * 1000;
    }

    @Override
    protected final String getKeyPrefix() {
        return "M";
    }

    @Override
    protected final long computeLimit(AIDifficulty difficultySetting, long prev) {
        // The long division happens before the multiplier: with prev 8000 and ordinal 1, 7200000 /
        // 9000 = 800, and times 8 that gives 6400.
        return (long) (60 * 60 * 1000 * 2 / (1000 + prev) * timeMultipliers[difficultySetting.ordinal()]);
    }

}
