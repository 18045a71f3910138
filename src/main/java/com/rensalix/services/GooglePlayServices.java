/*
 * Sends every games-service request through one gate: signedIn starts a sign-in when needed, and
 * the request goes ahead only if the player is connected right after that call. Screens go through
 * show, which has the host start them for a result with a fixed request code. Their answers come
 * back through handleActivityResult, which hands them, with the shared state, to
 * ActivityResultTask. Saved-game callbacks are placed on that state before the screen opens.
 */
package com.rensalix.services;

import android.content.Intent;

import com.rensalix.error.OperationRunner;
import com.rensalix.play.ActivityResultTask;
import com.rensalix.play.SaveGameData;
import com.rensalix.play.SignInHost;
import com.rensalix.play.leaderboard.ScoreDefinition;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.score.ScoreSource;
import com.rensalix.util.function.ValueConsumer;

/**
 * Google Play game services: sign-in, leaderboards, saved games and turn-based matches. A call
 * made while the player is not signed in starts a sign-in instead.
 */
public final class GooglePlayServices extends GameServices {

    private final ScoreSource leaderboards;

    public GooglePlayServices(OperationRunner runner, SignInHost state, ScoreSource leaderboards) {
        super(runner, state);
        this.leaderboards = leaderboards;
    }

    @Override
    public void start() {
        client.start();
    }

    /**
     * Back in front, a player not yet signed in is signed in when automatic sign-in allows it.
     */
    @Override
    public void resume() {
        if (!client.isSignedIn()) {
            client.start();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes through the task built from the shared state, whatever its request
        // code, so the task sees the callbacks that save placed there.
        ActivityResultTask.create(state, requestCode, resultCode, data).run();
    }

    @Override
    public void quickMatch() {
        if (signedIn()) {
            state.turnBasedManager.quickMatch();
        }
    }

    @Override
    public void rematch() {
        if (signedIn()) {
            state.turnBasedManager.rematch();
        }
    }

    @Override
    public void showLeaderboard(ScoreKey key) {
        // A key with no leaderboard in the source maps to null; then nothing is shown and no
        // sign-in is started.
        ScoreDefinition leaderboard = leaderboards.getScores().get(key);
        if (leaderboard != null) {
            show(client.connectionManager.getLeaderboardIntent(leaderboard.storeKey), 9004);
        }
    }

    @Override
    public void showAllLeaderboards() {
        show(client.connectionManager.getLeaderboardIntent(null), 9004);
    }

    /**
     * The saved-games screen answers with request code 9009; a save also offers a new slot.
     */
    @Override
    public void save(SaveGameData data, Runnable onSaved, ValueConsumer<SaveGameData> onLoaded, boolean load) {
        // Loading clears any pending snapshot, so the result handler has nothing to write. The
        // callbacks are stored before the screen opens, and they stay stored even when sign-in
        // holds the screen back.
        state.pendingSnapshot = load ? null : data;
        state.onSnapshotSaved = onSaved;
        state.onLoaded = onLoaded;
        show(state.snapshotManager.loader.getSelectIntent(!load), 9009);
    }

    @Override
    public void playOnline() {
        show(client.connectionManager.getSelectOpponentsIntent(), 9022);
    }

    @Override
    public void matchInvitations() {
        show(client.connectionManager.getInboxIntent(), 9029);
    }

    private void show(Intent intent, int requestCode) {
        if (signedIn()) {
            state.executor.startForResult(intent, requestCode);
        }
    }

    private boolean signedIn() {
        // If the connect inside signIn succeeds at once, the caller goes ahead; otherwise false is
        // returned and the request is not made.
        if (!client.isSignedIn()) {
            client.signIn();
        }
        return client.isSignedIn();
    }
}
