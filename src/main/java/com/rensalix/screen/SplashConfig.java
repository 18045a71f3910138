package com.rensalix.screen;

import com.badlogic.gdx.graphics.Color;

/**
 * Configuration for SplashScreen.
 */
public final class SplashConfig {
    /**
     * Delay before the splash screen is dismissed.
     */
    final float displaySeconds;
    
    /**
     * Asset name of the splash image.
     */
    final String imageName;
    /**
     * Background color of the splash screen.
     */
    final Color backgroundColor;
    
    public SplashConfig(String imageName, Color backgroundColor) {
        this.imageName = imageName;
        this.backgroundColor = backgroundColor;
        // Display time is always 0.8 seconds. The constructor offers no way to change it.
        displaySeconds = 0.8f;
    }
    
}
