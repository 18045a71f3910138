package com.rensalix.di;

import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.presenter.MinesweeperGame;
import com.rensalix.rules.RulesEngine;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRulesEngineFactory implements Factory {
    private final AppModule module;
    private final Provider<MinesweeperGame> provider;

    /**
     * The RulesEngine is the MinesweeperGame from the provider, returned unchanged. Its type
     * arguments are TileKind, Cell, Dimension and MinesweeperPieceMove, the same four used
     * for the BoardGame binding.
     */
    @Override
    public final Object get() {
        return (RulesEngine<TileKind, Cell, Dimension, MinesweeperPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideRulesEngineFactory(AppModule module, Provider<MinesweeperGame> provider) {
        this.module = module;
        this.provider = provider;
    }
}
