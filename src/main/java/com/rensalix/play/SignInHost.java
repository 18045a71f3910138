/*
 * Builds and holds the game-services objects that activity results reach: one GamesClient is
 * created and shared by the sign-in client, the saved-game manager and the turn-based manager. The
 * platform host is the executor onto the game thread for all of them. The mutable fields carry a
 * save or load from request to result, and listener must be set before any match is selected,
 * because the turn-based manager calls it from a posted task.
 */
package com.rensalix.play;

import android.content.Context;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.snapshot.Snapshots;
import com.rensalix.client.PlatformHost;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.online.MenuListener;
import com.rensalix.signin.SignInClient;
import com.rensalix.util.function.ValueConsumer;

/**
 * The state of the game services that activity results act on: the sign-in, the saved games, the
 * matches, the save or load in progress, and the listener that takes the matches (the board
 * screen, set once it exists).
 */
public final class SignInHost {

    public final Logger logger;
    public final PlatformHost executor;
    public final SignInClient signInClient;
    public final SnapshotManager snapshotManager;
    public final TurnBasedManager turnBasedManager;
    public SaveGameData pendingSnapshot;
    public ValueConsumer<SaveGameData> onLoaded;
    public Runnable onSnapshotSaved;
    public MenuListener listener;

    public SignInHost(LoggerFactory loggerFactory, Context context, PlatformHost platform) {
        GamesClient games = new GamesClient(context);
        this.logger = loggerFactory.getLogger(getClass());
        this.executor = platform;
        this.signInClient = new SignInClient(loggerFactory, context, platform, games);
        this.snapshotManager = new SnapshotManager(loggerFactory, games, new Snapshots(context), platform);
        // Passes this, so the manager sees later changes to listener and the other mutable fields.
        this.turnBasedManager = new TurnBasedManager(loggerFactory, this, games);
    }
}
