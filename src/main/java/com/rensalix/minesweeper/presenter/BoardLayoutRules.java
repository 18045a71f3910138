/*
 * Reports layout progress from the column count of the current board dimension, read fresh on
 * every call so it follows the source.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.gamescreen.Progressable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.source.DimensionSource;

public final class BoardLayoutRules implements Progressable {

    private final DimensionSource<Cell, Dimension> dimensions;

    public BoardLayoutRules(DimensionSource<Cell, Dimension> dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public boolean isDone() {
        // Done only above 9 columns: 10 columns gives done, while 6 columns gives progress 0.75
        // and not done.
        return dimensions.getDimension().getNumberOfColumns() > 9;
    }

    @Override
    public float getProgress() {
        return (float) dimensions.getDimension().getNumberOfColumns() / 8;
    }

}
