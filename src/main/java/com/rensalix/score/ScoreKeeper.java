package com.rensalix.score;

/**
 * Keeps the scores of a game.
 */
public interface ScoreKeeper {
}
