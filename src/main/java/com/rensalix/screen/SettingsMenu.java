/*
 * Builds the menu over the board. It has a back row, buttons that forward to the screen controller
 * for one-player and two-player games, online play, saving, loading, leaderboards and info, a
 * tutorial button only when the tutorial flag is set, and a bottom row holding the volume toggle.
 * Clicks act only through the controller; the screen itself keeps no state beyond the volume
 * button.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.collect.Lists;
import com.rensalix.GameMode;
import com.rensalix.controller.ScreenController;
import com.rensalix.controller.ThemeSource;
import com.rensalix.gamescreen.BoardGameScreen.TutorialFlag;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.score.ScoreSource;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.ui.layout.TableLayouts;
import com.rensalix.widget.button.ToggleButton;

import java.util.List;

/**
 * The menu over the board: new games, online play, save and load, leaderboards, tutorial, info
 * and the sound switch.
 */
public final class SettingsMenu extends BaseScreen {
    /**
     * Settings menu options; it has none of its own.
     */
    public static final class Config {
    }

    /**
     * Its text names what a click does; the screen controller sets it.
     */
    public final ToggleButton volumeButton;

    public SettingsMenu(
            LocalizedResources localizedResources,
            ButtonFactory buttonFactory,
            ScoreSource scoreSource,
            ThemeSource themeSource,
            GameMode gameMode,
            Config config,
            TutorialFlag tutorialFlag,
            ScreenController screenController,
            Viewport viewport) {
        float screenWidth = viewport.getWorldWidth();
        // Starts with the VOLUME_OFF label and calls toggleMute on click; the public field lets
        // the controller change the label later.
        volumeButton = buttonFactory.createButton(ButtonLabel.VOLUME_OFF.toString(), screenController::toggleMute);
        // Lists.newArrayList gives a mutable list, which the conditional add below needs.
        List<ButtonSpec> buttons = Lists.newArrayList(
                new ButtonSpec("One Player", screenController::showOnePlayerMenu),
                new ButtonSpec("Two Players", screenController::showTwoPlayerMenu),
                new ButtonSpec("Online", screenController::showOnlineMenu),
                new ButtonSpec("Save Game", screenController::onSave),
                new ButtonSpec("Load Game", screenController::onLoad),
                new ButtonSpec("Leaderboards", screenController::onAllLeaderboards),
                new ButtonSpec("Info", screenController::showInfo));
        // The tutorial screen exists only while the tutorial is enabled.
        if (tutorialFlag.enabled) {
            // Appended last, after Info.
            buttons.add(new ButtonSpec("Tutorial", screenController::showTutorial));
        }
        // The volume button goes in the bottom table, spread across the screen width at the
        // standard button height.
        ScreenLayouts.layoutContent(this, new MenuContent(getScreenName(),
                ScreenLayouts.createBackTable(buttonFactory, screenController, screenWidth),
                TableLayouts.spreadRow(screenWidth, ButtonFactory.getButtonHeight(), volumeButton),
                buttons), screenWidth, buttonFactory);
    }

    @Override
    protected final boolean isModal() {
        return false;
    }

    @Override
    protected final String getScreenName() {
        return "Settings";
    }
}
