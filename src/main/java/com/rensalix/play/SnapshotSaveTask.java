/*
 * Writes one saved game's description and bytes under a given unique name and logs the save.
 */
package com.rensalix.play;

/**
 * Saves a game under a new unique name.
 */
final class SnapshotSaveTask {

    private final SnapshotManager manager;
    private final String uniqueName;
    private final SaveGameData snapshot;

    SnapshotSaveTask(SnapshotManager manager, String uniqueName, SaveGameData snapshot) {
        this.manager = manager;
        this.uniqueName = uniqueName;
        this.snapshot = snapshot;
    }

    /**
     * Runs on the calling thread; the sides of the data are not written, only its description and
     * bytes.
     */
    void execute() {
        manager.loader.commit(uniqueName, snapshot.description, snapshot.bytes);
        manager.logger.log("Saved snapshot %s", uniqueName);
    }
}
