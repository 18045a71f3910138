/*
 * Handles one activity result according to its request code. A 9009 result that is RESULT_OK and
 * has data either loads the chosen snapshot through the host's SnapshotManager, or saves the
 * host's pending data under a random name when a new snapshot is requested. Results for 9022 and
 * 9029 reset the TurnBasedManager, then pass it the selected opponents or the selected match.
 * Every other code, including 9009, reaches the sign-in branch. That branch acts only on 9001: it
 * reconnects, records a cancellation, or fails, depending on the result code.
 */
package com.rensalix.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.signin.SignInClient;
import com.rensalix.signin.SignInUtils;
import com.rensalix.util.function.ValueConsumer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

/**
 * A task that handles activity results.
 */
public final class ActivityResultTask implements Runnable {

    private final SignInHost host;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    private ActivityResultTask(SignInHost host, int requestCode, int resultCode, Intent data) {
        this.host = host;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Returns the task as a plain Runnable. Nothing is read from the host until run is called.
     */
    public static Runnable create(SignInHost host, int requestCode, int resultCode, Intent data) {
        return new ActivityResultTask(host, requestCode, resultCode, data);
    }

    @Override
    public void run() {
        SignInHost host = this.host;
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent data = this.data;

        // Returned from the snapshot selection UI.
        if (requestCode == 9009 && resultCode == Activity.RESULT_OK && data != null) {
            // The metadata extra means an existing snapshot was picked. Because of the else-if
            // order, it wins if the new-snapshot extra is also present.
            if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                // Load a snapshot.
                host.logger.log("Loading snapshot");
                SnapshotMetadata snapshotMetadata = data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                SnapshotManager snapshotManager = host.snapshotManager;
                ValueConsumer<SaveGameData> onLoaded = host.onLoaded;
                snapshotManager.logger.log("Loading from snapshot");
                // The loader is given the client before the load task is built and started with
                // the host's current onLoaded consumer.
                snapshotManager.loader.load(snapshotManager.client);
                new SnapshotLoadTask(snapshotManager, snapshotMetadata, onLoaded).execute();
            }
            else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW") && host.pendingSnapshot != null) {
                // Create a new snapshot named with a unique string
                host.logger.log("Save a new snapshot");
                // Without pending host data, a new-snapshot request does nothing. The name is a
                // random nonnegative integer of up to 281 bits, written in base 13.
                String unique = new BigInteger(281, new Random()).toString(13);
                new SnapshotSaveTask(host.snapshotManager, unique, host.pendingSnapshot).execute();

                // The saved callback is skipped when null. Otherwise it is queued on the host
                // executor right after the save task's execute call.
                if (host.onSnapshotSaved != null) {
                    host.executor.execute(host.onSnapshotSaved);
                }
            }
        }

        // This if-chain is separate from the one above. A 9009 result therefore also falls through
        // to the final else, where it is logged and ignored because it is not 9001.
        if (requestCode == 9022) {
            // Returned from 'Select players UI' activity.
            TurnBasedManager turnBasedManager = host.turnBasedManager;
            if (resultCode == Activity.RESULT_OK) {
                // The reset happens only on RESULT_OK, before the extras are read. Any other
                // result leaves the manager as it was.
                turnBasedManager.reset();

                // get the invitee list
                turnBasedManager.logger.log("Select opponents done.");
                ArrayList<String> invitees = data.getStringArrayListExtra("players");

                // get automatch criteria
                int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                // Missing automatch extras are read as 0.
                int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);

                turnBasedManager.onOpponentsSelected(invitees, minAutoMatchPlayers, maxAutoMatchPlayers);
            }
        }
        else if (requestCode == 9029) {
            // Returned from 'Select match' activity.
            TurnBasedManager turnBasedManager = host.turnBasedManager;
            if (resultCode == Activity.RESULT_OK) {
                turnBasedManager.reset();

                final TurnBasedMatch match = data.getParcelableExtra("turn_based_match");

                // A missing match extra leaves the manager reset with no match selected.
                if (match != null) {
                    turnBasedManager.onMatchSelected(match, true);
                }
            }
        }

        else {
            // Sign in results
            SignInClient client = host.signInClient;
            // Every remaining result is logged first, with 9001 shown as RC_RESOLVE and other
            // codes shown as numbers.
            client.log("onActivityResult: req="
                    + (requestCode == 9001 ?
                    "RC_RESOLVE" : String.valueOf(requestCode))
                    + ", resp=" + SignInUtils.getActivityResponseCodeString(resultCode));

            if (requestCode != 9001) {
                client.log("onActivityResult: request code not meant for us. Ignoring.");
                return;
            }

            // no longer resolving
            client.resolving = false;

            // resolving has already been cleared for every 9001 result, even those ignored here
            // because no connection is in progress.
            if (!client.connecting) {
                client.log("onActivityResult: ignoring because we are not connecting.");
                return;
            }

            // We're coming back from an activity that was launched to resolve a
            // connection failure. If the result is RESULT_OK, it means the user
            // resolved the problem and we can try connecting again.
            switch (resultCode) {
                // Both RESULT_OK and 10001 simply call connect again.
                case Activity.RESULT_OK:
                    client.log("onAR: Resolution was RESULT_OK, so connecting current client again.");
                    client.connect();
                    break;
                case 10001:
                    client.log("onAR: Resolution was RECONNECT_REQUIRED, so reconnecting.");
                    client.connect();
                    break;
                case Activity.RESULT_CANCELED:
                    // User cancelled.
                    client.log("onAR: Got a cancellation result, so disconnecting.");
                    // A cancellation marks the client signed out, turns off auto sign-in and any
                    // pending request, drops the stored connection result, and then disconnects.
                    client.signedOut = true;
                    client.autoSignIn = false;
                    client.signInRequested = false;
                    client.connectionResult = null;
                    client.connecting = false;
                    client.connectionManager.disconnect();
                    // Both counts come from getCancellationCount. For example, if it returns 2,
                    // then 3 is committed synchronously under KEY_SIGN_IN_CANCELLATIONS and the
                    // log reads 2 --> 3. setSigningIn(false) runs only after that write.
                    int curCancellations = client.getCancellationCount();
                    int newCancellations = client.getCancellationCount() + 1;
                    client.context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).edit().putInt(
                            "KEY_SIGN_IN_CANCELLATIONS", newCancellations).commit();
                    client.log("onAR: # of cancellations " + curCancellations + " --> "
                            + newCancellations + ", max " + client.maxCancellations);
                    client.setSigningIn(false);
                    break;
                default:
                    // Whatever the problem we were trying to solve, it was not
                    // solved. So give up and show an error message.
                    client.log("onAR: responseCode=" + SignInUtils.getActivityResponseCodeString(resultCode) + ", so giving up.");
                    // Any other result code is passed to failWith as a ResponseError, together
                    // with the client info.
                    client.failWith(new SignInClient.ResponseError(client.clientInfo.getInfo(), resultCode));
            }
        }
    }
}
