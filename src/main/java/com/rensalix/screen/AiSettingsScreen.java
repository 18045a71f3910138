/*
 * Builds a menu with a back row and one button per AI difficulty; clicking one starts a new game
 * from the screen's current settings with that difficulty. The settings come from the constructor
 * and can be replaced later by applySettings. Each click reads them at that moment, so the latest
 * applied settings are the ones used.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.controller.ScreenController;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.ui.ButtonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One-player settings: one button per difficulty, labelled with its description, starts a game at
 * that difficulty.
 */
public final class AiSettingsScreen extends SettingsScreen {
    private final ScreenController screenController;
    private TwoPlayerBoardGameSettings settings;

    public AiSettingsScreen(
            LocalizedResources localizedResources,
            ButtonFactory buttonFactory,
            TwoPlayerBoardGameSettings settings,
            AIDifficultyRenderingConfigurator renderer,
            ScreenController screenController,
            Viewport viewport) {
        this.screenController = screenController;
        this.settings = settings;
        float screenWidth = viewport.getWorldWidth();
        List<ButtonSpec> buttons = new ArrayList<>();
        // Buttons follow the order of AIDifficulty.values(), the enum's declaration order, and
        // each is labelled with the renderer's description of its difficulty.
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            buttons.add(new ButtonSpec(renderer.getDescription(difficulty), SetDifficultyRunnable.create(this, difficulty)));
        }
        ScreenLayouts.layoutContent(this, new MenuContent(getScreenName(),
                ScreenLayouts.createBackTable(buttonFactory, screenController, screenWidth), null, buttons),
                screenWidth, buttonFactory);
    }

    /**
     * Takes the screen explicitly and reads its settings field at call time, not when the button
     * was built.
     */
    static void setDifficulty(AiSettingsScreen screen, AIDifficulty difficulty) {
        // withDifficulty gives the settings to start with; the screen's stored settings field is
        // not reassigned here, so the next click starts from the same base.
        screen.screenController.startNewGame(screen.settings.withDifficulty(difficulty));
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
        return "One Player";
    }
}
