package com.rensalix.di;

import com.rensalix.engine.GameLogic;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.logic.DefaultMinesweeperLogic;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBoardGameFactory implements Factory {
    private final AppModule module;
    private final Provider<DefaultMinesweeperLogic> provider;

    /**
     * The BoardGame over TileKind, Cell, Dimension and MinesweeperPieceMove is backed by
     * DefaultMinesweeperLogic. ProvideBoardStateFactory binds the same class to MinesweeperLogic.
     * A null throws NullPointerException.
     */
    @Override
    public final Object get() {
        return (GameLogic<TileKind, Cell, Dimension, MinesweeperPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideBoardGameFactory(AppModule module, Provider<DefaultMinesweeperLogic> provider) {
        this.module = module;
        this.provider = provider;
    }
}
