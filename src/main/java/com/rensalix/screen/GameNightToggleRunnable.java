/*
 * Action behind GameScreen's undo button, chosen by the screen's turnState. On the own turn with
 * options.enabled it flips the "GameNightMode" preference, posts a NightModeChangedEvent and
 * relabels the button; with options disabled it asks the controller to undo. On the opponent's
 * turn it surrenders, and in any other state, GAME_OVER included, it does nothing.
 */
package com.rensalix.screen;

import com.rensalix.event.NightModeChangedEvent;

final class GameNightToggleRunnable implements Runnable {
    private final GameScreen screen;
    
    private GameNightToggleRunnable(GameScreen screen) {
        this.screen = screen;
    }
    
    public static Runnable create(GameScreen screen) {
        return new GameNightToggleRunnable(screen);
    }
    
    @Override
    public final void run() {
        if (screen.turnState == GameScreen.ActionKind.OWN_TURN) {
            if (screen.options.enabled) {
                boolean wantGameNightMode = !screen.gameNightSettings.isGameNightMode();
                // Only update if it's actually different
                if (wantGameNightMode != screen.gameNightSettings.isGameNightMode()) {
                    GameNightSettings nightSettings = screen.gameNightSettings;
                    if (wantGameNightMode) {
                        nightSettings.preferences.enable("GameNightMode");
                    } else {
                        nightSettings.preferences.disable("GameNightMode");
                    }
                    nightSettings.eventBus.post(new NightModeChangedEvent());
                }
                // Runs after the write so getModeLabel reads the new preference: with night mode
                // now on, the button shows the DAY_MODE label.
                screen.undoButton.setText(screen.getModeLabel());
            } else {
                screen.screenController.onUndo();
            }
        } else if (screen.turnState == GameScreen.ActionKind.OPPONENT_TURN) {
            screen.screenController.onSurrender();
        }
    }
}
