/*
 * Keeps the best score per difficulty in the score store, under the subclass prefix followed by
 * the difficulty's enum name. Lower is better, so recordScore writes only when no score exists or
 * the new one is below it. Subclasses supply the prefix and the limit rule.
 */
package com.rensalix.timing;

import com.rensalix.clock.GameClock;
import com.rensalix.log.LoggerFactory;
import com.rensalix.play.ScoreStore;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.storage.SettingsStore;

import java.util.EnumMap;
import java.util.Map;

/** Scores of a timed game: the best (lowest) per difficulty, and the games lost. */
public abstract class AbstractTimedGame {
  protected final ScoreStore scores;
  protected final SettingsStore preferences;
  protected final GameClock context;
  /** The best score per difficulty as it stood before the last won game. */
  public final Map<AIDifficulty, Long> bestScores = new EnumMap<>(AIDifficulty.class);

  protected AbstractTimedGame(LoggerFactory loggerFactory, ScoreStore scores, SettingsStore preferences,
      GameClock context) {
    this.scores = scores;
    this.preferences = preferences;
    this.context = context;
  }

  /** Null before the first score at this difficulty. */
  protected Long getBestScore(AIDifficulty difficulty) {
    return scores.get(getKeyPrefix() + difficulty.name());
  }

  /** Keeps the score when it is lower than the best one. */
  protected void recordScore(AIDifficulty difficulty, long score) {
    Long best = getBestScore(difficulty);
    // With a best of 95, a score of 90 writes 90, while 95 or 100 leaves 95; with no best yet, any
    // score is written.
    if (best == null || score < best) {
      scores.put(getKeyPrefix() + difficulty.name(), score);
    }
  }

  protected abstract String getKeyPrefix();

  protected abstract long computeLimit(AIDifficulty difficulty, long prev);
}
