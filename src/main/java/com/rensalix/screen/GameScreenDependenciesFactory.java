/*
 * Dagger factory that builds a GameScreenDependencies from its seven providers. get passes the
 * providers themselves, not their values, so no dependency is created here, and each get call
 * returns a new holder wrapping the same provider instances.
 */
package com.rensalix.screen;

import com.rensalix.boardview.BoardActor.BoardSpec;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class GameScreenDependenciesFactory implements dagger.internal.Factory {
    private final Provider<ButtonFactory> buttonFactoryProvider;
    private final Provider<Dimension> dimensionProvider;
    private final Provider<BoardSpec> boardSpecProvider;
    private final Provider<ScreenLayoutConfig> layoutConfigProvider;
    private final Provider<GameScreen.GameLayout> gameLayoutProvider;
    private final Provider<GameScreen.GameOptions> gameOptionsProvider;
    private final Provider<GameNightSettings> gameNightProvider;
    
    @Override
    public final Object get() {
        // All seven provider types differ, so swapping two arguments fails to compile instead of
        // routing a dependency to the wrong field.
        return new GameScreenDependencies(buttonFactoryProvider, dimensionProvider, boardSpecProvider, layoutConfigProvider, gameLayoutProvider, gameOptionsProvider, gameNightProvider);
    }
    
    public GameScreenDependenciesFactory(
            Provider<ButtonFactory> buttonFactoryProvider, 
            Provider<Dimension> dimensionProvider, 
            Provider<BoardSpec> boardSpecProvider, 
            Provider<ScreenLayoutConfig> layoutConfigProvider, 
            Provider<GameScreen.GameLayout> gameLayoutProvider, 
            Provider<GameScreen.GameOptions> gameOptionsProvider, 
            Provider<GameNightSettings> gameNightProvider) {
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.dimensionProvider = dimensionProvider;
        this.boardSpecProvider = boardSpecProvider;
        this.layoutConfigProvider = layoutConfigProvider;
        this.gameLayoutProvider = gameLayoutProvider;
        this.gameOptionsProvider = gameOptionsProvider;
        this.gameNightProvider = gameNightProvider;
    }
}
