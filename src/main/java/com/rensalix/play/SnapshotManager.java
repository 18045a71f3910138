/*
 * Groups the logger, games client, snapshot loader and executor that the save and load tasks read,
 * so each task needs only this object.
 */
package com.rensalix.play;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.snapshot.Snapshots;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import java.util.concurrent.Executor;

/**
 * The saved games of the signed-in player; loaded games are handed on through executor.
 */
public final class SnapshotManager {

    public final Logger logger;
    public final GamesClient client;
    public final Snapshots loader;
    final Executor executor;

    /**
     * Package-private: SignInHost builds it with the shared GamesClient and the platform host as
     * executor.
     */
    SnapshotManager(LoggerFactory loggerFactory, GamesClient client, Snapshots loader, Executor executor) {
        this.logger = loggerFactory.getLogger(getClass());
        this.client = client;
        this.loader = loader;
        this.executor = executor;
    }
}
