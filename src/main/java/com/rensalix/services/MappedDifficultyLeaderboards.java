/*
 * Builds a fixed map from key to leaderboard once, at construction. Each difficulty's key is made
 * from its enum name, and the single-game leaderboard goes under ScoreKey.SINGLE.
 */
package com.rensalix.services;

import com.rensalix.play.leaderboard.ScoreDefinition;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.score.ScoreSource;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.HashMap;
import java.util.Map;

/**
 * One leaderboard per difficulty, under the difficulty's name, and one for single games.
 */
public final class MappedDifficultyLeaderboards implements ScoreSource {

    private final Map<ScoreKey, ScoreDefinition> scores = new HashMap<>();

    public MappedDifficultyLeaderboards(Map<AIDifficulty, ScoreDefinition> leaderboards, ScoreDefinition single) {
        for (Map.Entry<AIDifficulty, ScoreDefinition> e : leaderboards.entrySet()) {
            scores.put(ScoreKey.of(e.getKey().name()), e.getValue());
        }
        // Put last, so it replaces any difficulty entry whose key equals SINGLE.
        scores.put(ScoreKey.SINGLE, single);
    }

    @Override
    public Map<ScoreKey, ScoreDefinition> getScores() {
        // Returns the internal map itself, not a copy.
        return scores;
    }
}
