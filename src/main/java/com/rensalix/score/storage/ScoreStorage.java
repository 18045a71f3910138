package com.rensalix.score.storage;

/**
 * Storage of scores the app binds.
 */
public final class ScoreStorage {
}
