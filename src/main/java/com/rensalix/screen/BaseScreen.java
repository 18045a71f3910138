package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Abstract base class for all screens.
 */
public abstract class BaseScreen extends Table {
    
    /**
     * Decides how this screen looks while another screen is pushed on top of it.
     *
     * @return true if this screen stays faintly visible while covered, false if it fades out
     *         completely
     */
    protected abstract boolean isModal();
    
    /**
     * @return the name reported to the screen listener when this screen becomes active
     *         (e.g., "Main")
     */
    protected abstract String getScreenName();
    
}
