/*
 * Exposes the MoveActionListener for MinesweeperPieceMove and BoardAction, taken from its
 * provider, as the TileMap of Cell. The one object thus serves under both types.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.presenter.BoardAction;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.MoveActionListener;
import com.rensalix.tile.TileMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGameEngineFactory implements Factory {
    private final AppModule module;
    private final Provider<MoveActionListener<MinesweeperPieceMove, BoardAction>> provider;

    @Override
    public final Object get() {
        // Only the static type changes, and no wrapper is created. A null from the provider throws
        // NullPointerException through checkNotNull.
        return (TileMap<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideGameEngineFactory(AppModule module, Provider<MoveActionListener<MinesweeperPieceMove, BoardAction>> provider) {
        this.module = module;
        this.provider = provider;
    }
}
