/*
 * Stores one int per cell of a Dimension in a flat array addressed through CellIndex.indexOf, with
 * equality based on the dimension and the cell values.
 */
package com.rensalix.grid;

import com.google.common.base.Objects;
import com.rensalix.board.CellIndex;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class IntGrid {

    public final Dimension dimension;
    private final int[] values;

    public IntGrid(final Dimension dimension) {
        this.dimension = dimension;
        // A new grid holds 0 in every cell, not -1; only clear writes -1, so a fresh grid and a
        // cleared grid are unequal.
        this.values = new int[dimension.getSize()];
    }

    public void set(final Cell cell, final int value) {
        this.values[CellIndex.indexOf(cell, this.dimension)] = value;
    }

    public int get(final Cell cell) {
        return this.values[CellIndex.indexOf(cell, this.dimension)];
    }

    // Resets every cell to -1.
    public void clear() {
        // The loop runs up to dimension.getSize(), the same value that sized the array.
        for (int i = 0, size = this.dimension.getSize(); i < size; ++i) {
            this.values[i] = -1;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final IntGrid intGrid = (IntGrid) o;
        return Objects.equal(dimension, intGrid.dimension) && Arrays.equals(values, intGrid.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{dimension, Arrays.hashCode(values)});
    }
}
