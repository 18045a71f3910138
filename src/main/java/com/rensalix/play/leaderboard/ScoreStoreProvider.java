/*
 * Makes a ScoreStore for one score definition. ScoreMap calls it for each key.
 */
package com.rensalix.play.leaderboard;

public interface ScoreStoreProvider {

    ScoreStore create(ScoreDefinition config);

}
