package com.rensalix.minesweeper.presenter;

import com.rensalix.util.identity.Factory;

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
