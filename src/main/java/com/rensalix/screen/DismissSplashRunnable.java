/*
 * Scheduled task that ends a splash screen: it logs, pops the splash from the stage only if that
 * splash is still the top screen, then runs the onDismissed callback in either case.
 */
package com.rensalix.screen;

final class DismissSplashRunnable implements Runnable {
    private final SplashScreen splashScreen;
    private final ScreenStage screenStage;
    private final Runnable onDismissed;
    
    private DismissSplashRunnable(
            SplashScreen splashScreen, ScreenStage screenStage, Runnable onDismissed) {
        this.splashScreen = splashScreen;
        this.screenStage = screenStage;
        this.onDismissed = onDismissed;
    }
    
    public static Runnable create(
            SplashScreen splashScreen, ScreenStage screenStage, Runnable onDismissed) {
        return new DismissSplashRunnable(splashScreen, screenStage, onDismissed);
    }
    
    @Override
    public final void run() {
        splashScreen.logger.log("Going to dismiss splash screen");
        
        // Pop this screen only if it is still on top
        if (screenStage.peekScreen() == splashScreen) {
            // popScreen checks that the stage is started and throws IllegalStateException
            // otherwise.
            screenStage.popScreen();
            splashScreen.logger.log("Dismissed splash screen");
        }
        
        // Reached even when the pop was skipped, so the callback still fires after another screen
        // has covered or removed the splash.
        onDismissed.run();
    }
    
}
