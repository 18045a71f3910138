/*
 * Entry points the board screen calls on the game services: matchmaking, leaderboards, saved games
 * and online match screens.
 */
package com.rensalix.play;

import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.util.function.ValueConsumer;

/**
 * What the board screen asks of the game services.
 */
public interface PlayServices {

    void quickMatch();

    /**
     * Shows the one leaderboard chosen by its score key.
     */
    void showLeaderboard(ScoreKey key);

    void showAllLeaderboards();

    /**
     * Opens the saved games: to load one when load is set, else to save data. A loaded game goes to
     * onLoaded and onSaved runs after a save, both on the game thread.
     */
    void save(SaveGameData data, Runnable onSaved, ValueConsumer<SaveGameData> onLoaded, boolean load);

    void playOnline();

    void matchInvitations();

    void rematch();
}
