/*
 * Dagger factory held as one shared instance; each get creates a new stateless resolver.
 */
package com.rensalix.minesweeper.presenter;

import dagger.internal.Factory;

public final class TileImageResolverFactory implements Factory<TileImageResolver> {

    @Override
    public TileImageResolver get() {
        return new TileImageResolver();
    }

    private static final TileImageResolverFactory INSTANCE = new TileImageResolverFactory();

    public static Factory<TileImageResolver> provider() {
        return INSTANCE;
    }

}
