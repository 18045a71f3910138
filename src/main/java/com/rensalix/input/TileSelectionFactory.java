package com.rensalix.input;

public final class TileSelectionFactory implements a.a.c_2<TileSelection> {

    private static final TileSelectionFactory INSTANCE = new TileSelectionFactory();

    /**
     * Creates a new TileSelection per call; only the factory is shared.
     */
    @Override
    public TileSelection get() {
        return new TileSelection();
    }

    public static a.a.c_2<TileSelection> provider() {
        return INSTANCE;
    }

}
