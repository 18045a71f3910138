/*
 * Bundles the providers that a settings menu's collaborators come from: localized resources,
 * button factory, score source, theme source, game mode, menu config and tutorial flag. Each
 * provider is stored as given, and a value is obtained only when its get() is called, so the
 * provider decides whether it is fresh or shared.
 */
package com.rensalix.screen;

import com.rensalix.GameMode;
import com.rensalix.controller.ThemeSource;
import com.rensalix.gamescreen.BoardGameScreen.TutorialFlag;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.score.ScoreSource;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class SettingsMenuDependencies {
    public final Provider<LocalizedResources> localizedResourcesProvider;
    public final Provider<ButtonFactory> buttonFactoryProvider;
    public final Provider<ScoreSource> scoreSourceProvider;
    public final Provider<ThemeSource> themeSourceProvider;
    public final Provider<GameMode> gameModeProvider;
    public final Provider<SettingsMenu.Config> settingsMenuConfigProvider;
    /**
     * The TutorialFlag decides whether the settings menu gets a tutorial button.
     */
    public final Provider<TutorialFlag> tutorialFlagProvider;

    public SettingsMenuDependencies(
            Provider<LocalizedResources> localizedResourcesProvider,
            Provider<ButtonFactory> buttonFactoryProvider,
            Provider<ScoreSource> scoreSourceProvider,
            Provider<ThemeSource> themeSourceProvider,
            Provider<GameMode> gameModeProvider,
            Provider<SettingsMenu.Config> settingsMenuConfigProvider,
            Provider<TutorialFlag> tutorialFlagProvider) {
        this.localizedResourcesProvider = localizedResourcesProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.scoreSourceProvider = scoreSourceProvider;
        this.themeSourceProvider = themeSourceProvider;
        this.gameModeProvider = gameModeProvider;
        this.settingsMenuConfigProvider = settingsMenuConfigProvider;
        this.tutorialFlagProvider = tutorialFlagProvider;
    }
}
