/*
 * Lists the navigation, menu, game and online commands that screens, menus and the HUD send to the
 * screen stage. Callers receive a deferred holder that GameApplication.create fills with the board
 * screen, so their calls reach it only after create has run.
 */
package com.rensalix.controller;

import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * What the screens, menus and HUD ask of the screen stage that shows them.
 */
public interface ScreenController {
    /** Leaves the current screen. */
    void goBack();

    void showSettings();

    void showOnePlayerMenu();

    void showTwoPlayerMenu();

    void showOnlineMenu();

    void showInfo();

    void showTutorial();

    void showLeaderboard(ScoreKey key);

    void onAllLeaderboards();

    void toggleMute();

    void onUndo();

    void onSurrender();

    void restartGame();

    void startNewGame(TwoPlayerBoardGameSettings settings);

    void onSave();

    void onLoad();

    void onQuickMatchClicked();

    void onPlayOnline();

    void onMatchInvitations();

    void onRematch();
}
