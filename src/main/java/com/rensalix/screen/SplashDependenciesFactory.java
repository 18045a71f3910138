/*
 * Dagger factory whose get wraps the stored logger factory and asset manager providers in a new
 * SplashDependencies without calling get on either, so the asset manager is not obtained until a
 * consumer asks for it.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class SplashDependenciesFactory implements dagger.internal.Factory {
    private final Provider<LoggerFactory> loggerFactory;
    private final Provider<AssetManager> assetManagerProvider;
    
    @Override
    public final Object get() {
        return new SplashDependencies(loggerFactory, assetManagerProvider);
    }
    
    public SplashDependenciesFactory(
            Provider<LoggerFactory> loggerFactory, 
            Provider<AssetManager> assetManagerProvider) {
        this.loggerFactory = loggerFactory;
        this.assetManagerProvider = assetManagerProvider;
    }
}
