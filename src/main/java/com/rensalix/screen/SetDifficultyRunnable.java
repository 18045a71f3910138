/*
 * Binds an AiSettingsScreen and one AIDifficulty into a Runnable; running it passes both to the
 * static AiSettingsScreen.setDifficulty, and each instance carries a single fixed difficulty.
 */
package com.rensalix.screen;

import com.rensalix.serializable.settings.AIDifficulty;

final class SetDifficultyRunnable implements Runnable {
    private final AiSettingsScreen screen;
    private final AIDifficulty difficulty;
    
    private SetDifficultyRunnable(AiSettingsScreen screen, AIDifficulty difficulty) {
        this.screen = screen;
        this.difficulty = difficulty;
    }
    
    public static Runnable create(AiSettingsScreen screen, AIDifficulty difficulty) {
        return new SetDifficultyRunnable(screen, difficulty);
    }
    
    @Override
    public final void run() {
        AiSettingsScreen.setDifficulty(screen, difficulty);
    }
}
