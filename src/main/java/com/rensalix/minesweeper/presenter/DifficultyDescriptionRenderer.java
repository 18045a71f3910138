/*
 * Turns a difficulty into a short board-size label taken from the configuration MinesweeperGame
 * gives that difficulty.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

public final class DifficultyDescriptionRenderer implements AIDifficultyRenderingConfigurator {

    /**
     * Describes a difficulty by the board size of its configuration.
     */
    @Override
    public String getDescription(AIDifficulty difficulty) {
        MinesweeperConfig config = MinesweeperGame.configFor(difficulty);

        // Rows come first, so a configuration of 16 rows and 30 columns reads "16x30".
        return config.getDimension().getNumberOfRows() + "x"
                + config.getDimension().getNumberOfColumns();
    }

}
