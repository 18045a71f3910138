/*
 * Reads one saved game's bytes and passes them, with the metadata's description, to a callback on
 * the executor's thread.
 */
package com.rensalix.play;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.util.function.ValueConsumer;

/**
 * Opens a saved game and hands it to onLoaded.
 */
final class SnapshotLoadTask {

    private final SnapshotManager manager;
    private final SnapshotMetadata metadata;
    private final ValueConsumer<SaveGameData> onLoaded;

    SnapshotLoadTask(SnapshotManager manager, SnapshotMetadata metadata, ValueConsumer<SaveGameData> onLoaded) {
        this.manager = manager;
        this.metadata = metadata;
        this.onLoaded = onLoaded;
    }

    /**
     * Opening and logging run on the calling thread; only the callback is posted to the executor,
     * and the data it gets has no sides (null).
     */
    void execute() {
        SaveGameData snapshot = new SaveGameData(metadata.description, manager.loader.open(metadata), null);
        manager.logger.log("Loaded snapshot %s", metadata.uniqueName);
        manager.executor.execute(() -> onLoaded.accept(snapshot));
    }
}
