/*
 * Wraps ScreenController.goBack as a Runnable built through the static create method; each create
 * call returns a new instance, and each run makes one goBack call.
 */
package com.rensalix.screen;

import com.rensalix.controller.ScreenController;

final class CloseSettingsRunnable implements Runnable {
    private final ScreenController screenController;
    
    private CloseSettingsRunnable(ScreenController screenController) {
        this.screenController = screenController;
    }
    
    public static Runnable create(ScreenController screenController) {
        return new CloseSettingsRunnable(screenController);
    }
    
    @Override
    public final void run() {
        screenController.goBack();
    }
}
