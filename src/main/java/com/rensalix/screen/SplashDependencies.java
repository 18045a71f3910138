/*
 * Holds unresolved providers for the logger factory and the asset manager, matching the two
 * @Provided parameters of SplashScreen's constructor.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class SplashDependencies {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<AssetManager> assetManagerProvider;
    
    public SplashDependencies(
            Provider<LoggerFactory> loggerFactory, 
            Provider<AssetManager> assetManagerProvider) {
        this.loggerFactory = loggerFactory;
        this.assetManagerProvider = assetManagerProvider;
    }
}
