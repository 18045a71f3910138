/*
 * Builds a menu with a back row and a single Start button that starts a new game with the screen's
 * current settings. Settings begin as two-player with TIME_INF and easy difficulty, and
 * applySettings replaces them.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.collect.ImmutableList;
import com.rensalix.controller.ScreenController;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.ui.ButtonFactory;

/**
 * Two-player settings: starts a game for two players on this device.
 */
public final class AboutMenu extends SettingsScreen {
    /**
     * The field initializer runs before the constructor body, so settings is set before the Start
     * button exists.
     */
    private TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF)
            .withDifficulty(AIDifficulty.EASY);

    public AboutMenu(
            LocalizedResources localizedResources,
            ButtonFactory buttonFactory,
            ScreenController screenController,
            Viewport viewport) {
        float screenWidth = viewport.getWorldWidth();
        // The Start lambda reads the settings field when clicked, not when built, so settings
        // applied later are the ones used. The width is read once from the viewport here.
        ScreenLayouts.layoutContent(this, new MenuContent(getScreenName(),
                ScreenLayouts.createBackTable(buttonFactory, screenController, screenWidth), null,
                ImmutableList.of(new ButtonSpec("Start", () -> screenController.startNewGame(settings)))),
                screenWidth, buttonFactory);
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        this.settings = settings;
    }

    @Override
    protected final boolean isModal() {
        return false;
    }

    @Override
    protected final String getScreenName() {
        return "Two Players";
    }
}
