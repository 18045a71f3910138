/*
 * Immutable record of a saved game; the fields hold the given references, so the byte array is
 * shared with whoever built it.
 */
package com.rensalix.play;

/**
 * A saved game (snapshot): its description, its bytes and the sides of the game.
 */
public final class SaveGameData {

    public final String description;
    public final byte[] bytes;
    /**
     * Null for games read back by SnapshotLoadTask.
     */
    public final GameSides sides;

    public SaveGameData(String description, byte[] bytes, GameSides sides) {
        this.description = description;
        this.bytes = bytes;
        this.sides = sides;
    }
}
