/*
 * Keeps its providers unresolved until create, so each create call obtains values from them and
 * builds a new AiSettingsScreen, returned as the SettingsScreen base type. The controller and
 * viewport are not injected; the caller passes them to create each time.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.controller.ScreenController;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

/**
 * Bundles four unresolved providers for a settings screen. Note that boardSettingsProvider supplies
 * TwoPlayerBoardGameSettings.
 */
public final class SettingsScreenDependencies {
    public final Provider<LocalizedResources> localizedResourcesProvider;
    public final Provider<ButtonFactory> buttonFactoryProvider;
    public final Provider<TwoPlayerBoardGameSettings> boardSettingsProvider;
    public final Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider;
    
    public SettingsScreenDependencies(
            Provider<LocalizedResources> localizedResourcesProvider,
            Provider<ButtonFactory> buttonFactoryProvider, 
            Provider<TwoPlayerBoardGameSettings> boardSettingsProvider, 
            Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider) {
        this.localizedResourcesProvider = localizedResourcesProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.aiConfiguratorProvider = aiConfiguratorProvider;
    }
    
    /**
     * Builds the one-player settings screen from the four providers.
     */
    public SettingsScreen create(ScreenController screenController, Viewport viewport) {
        // All four providers are asked for a value on every call, in field order; if any get
        // throws, no screen is built. Whether screens share a settings object depends on how those
        // providers are bound.
        return new AiSettingsScreen(localizedResourcesProvider.get(), buttonFactoryProvider.get(), boardSettingsProvider.get(),
                aiConfiguratorProvider.get(), screenController, viewport);
    }
}
