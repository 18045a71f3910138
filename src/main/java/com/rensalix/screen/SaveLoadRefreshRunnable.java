/*
 * Shared no-op action handed to every save slot button; get returns the one instance created when
 * the class loads, and running it does nothing.
 */
package com.rensalix.screen;

final class SaveLoadRefreshRunnable implements Runnable {
    private static final SaveLoadRefreshRunnable INSTANCE = new SaveLoadRefreshRunnable();
    
    private SaveLoadRefreshRunnable() {
    }
    
    public static Runnable get() {
        return INSTANCE;
    }
    
    @Override
    public final void run() {
        // Slot buttons have no action.
    }
}
