/*
 * Gives stores without game services an implementation whose lifecycle hooks and PlayServices
 * calls all return at once, without starting a sign-in or opening a screen.
 */
package com.rensalix.services;

import android.content.Intent;

import com.rensalix.error.OperationRunner;
import com.rensalix.play.SaveGameData;
import com.rensalix.play.SignInHost;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.util.function.ValueConsumer;

/**
 * For stores without game services: every call does nothing.
 */
public final class OfflineServices extends GameServices {

    public OfflineServices(OperationRunner runner, SignInHost state) {
        super(runner, state);
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    /**
     * Results of any request code are dropped.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void quickMatch() {
    }

    @Override
    public void showLeaderboard(ScoreKey key) {
    }

    @Override
    public void showAllLeaderboards() {
    }

    /**
     * Neither callback is ever called, so a caller waiting on onSaved or onLoaded gets no answer.
     */
    @Override
    public void save(SaveGameData data, Runnable onSaved, ValueConsumer<SaveGameData> onLoaded, boolean load) {
    }

    @Override
    public void playOnline() {
    }

    @Override
    public void matchInvitations() {
    }

    @Override
    public void rematch() {
    }
}
