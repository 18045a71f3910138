package com.rensalix.di;

import com.rensalix.gamescreen.MinesweeperProviders;
import com.rensalix.gamescreen.ScriptedMinesweeperPlayer;
import com.rensalix.gamescreen.ScriptedPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRendererFactory implements Factory {
    private final AppModule module;
    private final Provider<MinesweeperProviders> provider;

    /**
     * Each get() takes one value from each of the four providers in MinesweeperProviders, in
     * game, board, controller, referee order. It then builds a new ScriptedMinesweeperPlayer from them.
     */
    @Override
    public final Object get() {
        MinesweeperProviders providers = this.provider.get();
        return (ScriptedPlayer) Preconditions.checkNotNull(new ScriptedMinesweeperPlayer(providers.gameProvider.get(), providers.boardProvider.get(), providers.boardSourceProvider.get(), providers.refereeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideRendererFactory(AppModule module, Provider<MinesweeperProviders> provider) {
        this.module = module;
        this.provider = provider;
    }
}
