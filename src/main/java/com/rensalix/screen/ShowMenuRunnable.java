/*
 * Action of GameScreen's Menu button: running it calls showSettings on the controller captured by
 * create, and each create call returns a new instance.
 */
package com.rensalix.screen;

import com.rensalix.controller.ScreenController;

final class ShowMenuRunnable implements Runnable {
    private final ScreenController screenController;
    
    private ShowMenuRunnable(ScreenController screenController) {
        this.screenController = screenController;
    }
    
    public static Runnable create(ScreenController screenController) {
        return new ShowMenuRunnable(screenController);
    }
    
    @Override
    public final void run() {
        screenController.showSettings();
    }
}
