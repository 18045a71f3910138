/*
 * Drives ActivityResultTask directly with request codes and result codes, as an activity result
 * would arrive, and checks the effects on a SignInHost and on a MenuListener that records every
 * match it is handed. The platform host runs each command at once on the calling thread and drops
 * every intent it is asked to launch, so all effects are visible as soon as run() returns.
 * Robolectric supplies the application context, and its AccountManager shadow supplies the Google
 * account that a sign-in needs.
 */
package com.rensalix.play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.client.PlatformHost;
import com.rensalix.log.DefaultLoggerFactory;
import com.rensalix.online.MenuListener;
import com.rensalix.online.OnlineMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTaskTest {

    final Context context = RuntimeEnvironment.getApplication();
    final List<OnlineMatch> matches = new ArrayList<>();
    /**
     * Field initializers run in textual order, so context and matches must be declared above this
     * line, because newHost reads both.
     */
    final SignInHost host = newHost();

    SignInHost newHost() {
        SignInHost host = new SignInHost(new DefaultLoggerFactory(), context, new PlatformHost() {
            // Runs the command synchronously, so anything the task posts to the host has finished
            // before the test's assertions run.
            @Override public void execute(Runnable command) { command.run(); }
            // Launched screens are ignored here, so a result only reaches the host when a test
            // delivers it through result().
            @Override public void startForResult(Intent intent, int requestCode) { }
        });
        host.listener = new MenuListener() {
            @Override public void showGameScreen() { }
            @Override public void handleOnlineMatch(OnlineMatch match, boolean isAutomatch) { matches.add(match); }
        };
        return host;
    }

    /**
     * Builds a task for one activity result and runs it at once, the same as onActivityResult
     * would.
     */
    void result(int requestCode, int resultCode, Intent data) {
        ActivityResultTask.create(host, requestCode, resultCode, data).run();
    }

    @Test
    public void newSnapshotIsSavedAndPickedOneLoaded() {
        boolean[] saved = {false};
        SaveGameData[] loaded = {null};
        // The pending data must be in place before the SNAPSHOT_NEW result, which is the result
        // that saves it and then calls onSnapshotSaved.
        host.pendingSnapshot = new SaveGameData("Moves: 3", new byte[] {1, 2, 3}, null);
        host.onSnapshotSaved = () -> saved[0] = true;
        host.onLoaded = data -> loaded[0] = data;
        result(9009, Activity.RESULT_OK, new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
        assertTrue(saved[0]);

        // Reads back the metadata of the snapshot that was just saved and delivers it as the
        // picked snapshot, so the loaded bytes and description must round-trip: {1, 2, 3} and
        // "Moves: 3".
        SnapshotMetadata picked = host.snapshotManager.loader.load(host.snapshotManager.client).get(0);
        result(9009, Activity.RESULT_OK, new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", picked));
        assertArrayEquals(new byte[] {1, 2, 3}, loaded[0].bytes);
        assertEquals("Moves: 3", loaded[0].description);
    }

    @Test
    public void selectedOpponentsAndSelectedMatchGoToTheListener() {
        // An opponent selection with an empty player list still reaches the listener, as a match
        // whose data is null.
        result(9022, Activity.RESULT_OK, new Intent().putStringArrayListExtra("players", new ArrayList<>()));
        result(9029, Activity.RESULT_OK, new Intent().putExtra("turn_based_match", new TurnBasedMatch("m2", new byte[] {7}, 2)));
        assertEquals(2, matches.size());
        assertEquals(null, matches.get(0).data);
        assertEquals("m2", matches.get(1).matchId);
        // A cancelled result with null data adds no match, so the count stays at 2.
        result(9029, Activity.RESULT_CANCELED, null);
        assertEquals(2, matches.size());
    }

    @Test
    public void resolvedSignInReconnects() {
        // Without this account the reconnect that follows could not sign in.
        Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("player@example.com", "com.google"));
        // Marks a sign-in as already in progress, which is the state that a 9001 result resolves.
        host.signInClient.connecting = true;
        result(9001, Activity.RESULT_OK, null);
        assertTrue(host.signInClient.isSignedIn());
    }

    @Test
    public void cancelledSignInSignsOutAndIsCountedAcrossRestarts() {
        host.signInClient.connecting = true;
        result(9001, Activity.RESULT_CANCELED, null);
        assertTrue(host.signInClient.signedOut);
        assertFalse(host.signInClient.autoSignIn);
        // A fresh host over the same context already reports one cancellation, so the count is
        // kept outside the SignInHost object and outlives it.
        assertEquals(1, newHost().signInClient.getCancellationCount());
    }
}
