package com.rensalix.score;

/**
 * The score keeper the app binds.
 */
public final class DefaultScoreKeeper implements ScoreKeeper {
}
