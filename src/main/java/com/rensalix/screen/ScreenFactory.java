package com.rensalix.screen;

/**
 * Creates a screen.
 */
public interface ScreenFactory {
    /**
     * Returns a BaseScreen, which ScreenStage requires to be registered before it is pushed.
     */
    BaseScreen createScreen();
}
