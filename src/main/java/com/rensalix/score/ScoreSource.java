/*
 * Gives every score key of a game with its ScoreDefinition, as a map.
 */
package com.rensalix.score;

import com.rensalix.play.leaderboard.ScoreDefinition;
import com.rensalix.play.leaderboard.ScoreKey;

import java.util.Map;

/**
 * The scores a game keeps, each with its definition.
 */
public interface ScoreSource {
    Map<ScoreKey, ScoreDefinition> getScores();
}
