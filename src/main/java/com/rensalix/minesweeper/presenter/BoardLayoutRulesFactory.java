/*
 * Dagger factory that builds a new BoardLayoutRules on each get around the dimension source its
 * provider returns at that moment.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.source.DimensionSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardLayoutRulesFactory implements Factory<BoardLayoutRules> {

    private final Provider<DimensionSource<Cell, Dimension>> dimensionSource;

    @Override
    public BoardLayoutRules get() {
        // The rules keep the source itself, not a snapshot of its dimension, so later board
        // changes show in their progress.
        return new BoardLayoutRules(dimensionSource.get());
    }

    public BoardLayoutRulesFactory(Provider<DimensionSource<Cell, Dimension>> dimensionSource) {
        this.dimensionSource = dimensionSource;
    }

}
