/*
 * Hands out a new TileSelection on each get call, through one shared factory instance that
 * provider returns.
 */
package com.rensalix.input;

public final class TileSelectionFactory implements dagger.internal.Factory<TileSelection> {

    private static final TileSelectionFactory INSTANCE = new TileSelectionFactory();

    @Override
    public TileSelection get() {
        return new TileSelection();
    }

    public static dagger.internal.Factory<TileSelection> provider() {
        return INSTANCE;
    }

}
