/*
 * A dependency-injection factory that builds a fresh AssetImage.Args on each get(). It takes the
 * namer, asset manager and logger factory from their providers at that moment.
 */
package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.Piece;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetImageFactory<TYPE extends Piece> implements Factory<AssetImage.Args<TYPE>> {

    private final Provider<AssetNamer<TYPE>> namerProvider;
    private final Provider<AssetManager> assetsProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;

    /**
     * Each call asks all three providers again and returns a new Args.
     */
    @Override public final AssetImage.Args<TYPE> get() {
        return new AssetImage.Args<TYPE>(namerProvider.get(), assetsProvider.get(), loggerFactoryProvider.get());
    }

    public AssetImageFactory(final Provider<AssetNamer<TYPE>> namerProvider,
                             final Provider<AssetManager> assetsProvider,
                             final Provider<LoggerFactory> loggerFactoryProvider) {
        this.namerProvider = namerProvider;
        this.assetsProvider = assetsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }
}
