package com.rensalix.screen;

import com.rensalix.controller.ScreenController;

/**
 * Wraps ScreenController.goBack as a Runnable. Each create call returns a new instance.
 */
final class DismissRunnable implements Runnable {
    private final ScreenController screenController;
    
    private DismissRunnable(ScreenController screenController) {
        this.screenController = screenController;
    }
    
    public static Runnable create(ScreenController screenController) {
        return new DismissRunnable(screenController);
    }
    
    @Override
    public final void run() {
        screenController.goBack();
    }
}
