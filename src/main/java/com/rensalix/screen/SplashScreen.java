package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.ui.layout.DrawableUtils;

/**
 * Splash screen showing an image over a solid background color. It is dismissed after the
 * delay given by its {@link SplashConfig}.
 */
@AutoFactory
public final class SplashScreen extends BaseScreen {
    /**
     * Package-visible so that DismissSplashRunnable can log through it.
     */
    final Logger logger;
    
    private final SplashConfig config;
    
    public SplashScreen(
            @Provided LoggerFactory loggerFactory,
            @Provided AssetManager assetManager,
            Viewport viewport,
            SplashConfig config) {
        this.logger = loggerFactory.getLogger(getClass());
        this.config = config;
        
        Drawable icon =
                DrawableUtils
                        .toDrawable(AssetManagerUtils.loadAsset(logger, assetManager,
                                config.imageName, Texture.class));
        
        // Scaling.fillX scales the image to the cell width and keeps its aspect ratio. The cell
        // prefers the full world width.
        Image image = new Image(icon, Scaling.fillX);
        add(image)
                .prefWidth(viewport.getWorldWidth());
        
        // Solid background from a small pixmap filled with the configured color
        Color color = config.backgroundColor;
        // The 8x8 pixmap is stretched as the background, so only its colour matters. RGB888 drops
        // the colour's alpha.
        Pixmap pixel = new Pixmap(8, 8, Pixmap.Format.RGB888);
        pixel.setColor(color);
        pixel.fill();
        Drawable background = DrawableUtils.toDrawable(new Texture(pixel));
        // The texture holds its own copy of the pixels.
        pixel.dispose();
        setBackground(background);
    }
    
    /**
     * Shows the splash screen and schedules its dismissal. Returns immediately; use the
     * callback to know when the delay has passed.
     *
     * @param onDismissed callback executed after the dismissal delay
     */
    public final void show(ScreenStage screenStage, Scheduler scheduler, Runnable onDismissed) {
        // The stage must be started and this screen registered, or the push throws.
        screenStage.pushScreen(this);
        
        logger.log("Showing splash screen");
        
        // Dismissal runs after config.displaySeconds, which is 0.8 s.
        scheduler.schedule(DismissSplashRunnable.create(this, screenStage, onDismissed),
                config.displaySeconds);
    }
    
    @Override
    protected final boolean isModal() {
        return false;
    }
    
    @Override
    protected final String getScreenName() {
        return "Splash";
    }
}
