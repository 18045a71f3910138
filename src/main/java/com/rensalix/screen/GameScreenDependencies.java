/*
 * Holds the seven providers without calling get on any of them, so each value is resolved only
 * when a consumer asks. Their types and order match GameScreen's @Provided constructor parameters:
 * button factory, dimension, board spec, layout config, layout, options and night settings. The
 * fields are public and final, so a holder always keeps the providers it was built with.
 */
package com.rensalix.screen;

import com.rensalix.boardview.BoardActor.BoardSpec;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class GameScreenDependencies {
    public final Provider<ButtonFactory> buttonFactoryProvider;
    public final Provider<Dimension> dimensionProvider;
    public final Provider<BoardSpec> boardSpecProvider;
    public final Provider<ScreenLayoutConfig> layoutConfigProvider;
    public final Provider<GameScreen.GameLayout> gameLayoutProvider;
    public final Provider<GameScreen.GameOptions> gameOptionsProvider;
    public final Provider<GameNightSettings> gameNightProvider;
    
    public GameScreenDependencies(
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
