/*
 * Dagger factory that wraps its four providers in a new SettingsScreenDependencies on each get
 * call. Nothing is resolved here; the settings screen's dependencies are first obtained when
 * SettingsScreenDependencies.create runs.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedResources;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class SettingsScreenDependenciesFactory implements dagger.internal.Factory {
    private final Provider<LocalizedResources> localizedResourcesProvider;
    private final Provider<ButtonFactory> buttonFactoryProvider;
    private final Provider<TwoPlayerBoardGameSettings> boardSettingsProvider;
    private final Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider;
    
    @Override
    public final Object get() {
        // The four provider types are all distinct, so passing them in the wrong order would not
        // compile.
        return new SettingsScreenDependencies(localizedResourcesProvider, buttonFactoryProvider, boardSettingsProvider, aiConfiguratorProvider);
    }
    
    public SettingsScreenDependenciesFactory(
            Provider<LocalizedResources> localizedResourcesProvider,
            Provider<ButtonFactory> buttonFactoryProvider, 
            Provider<TwoPlayerBoardGameSettings> boardSettingsProvider, 
            Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider) {
        this.localizedResourcesProvider = localizedResourcesProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.aiConfiguratorProvider = aiConfiguratorProvider;
    }
}
