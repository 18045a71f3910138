package com.rensalix.screen;

/**
 * Specification for a menu button: label and action.
 */
public final class ButtonSpec  {
    final String label;
    final Runnable action;
    
    /**
     * ScreenLayouts.layoutContent reads these fields directly when it adds menu buttons.
     */
    protected ButtonSpec(String label, Runnable action) {
        this.label = label;
        this.action = action;
    }
}
