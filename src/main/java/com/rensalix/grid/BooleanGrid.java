/*
 * Stores one boolean per cell of a Dimension in a flat array, mapping each Cell to its slot
 * through CellIndex.indexOf. Copy duplicates the array, so a copy and its original change
 * independently, and equality compares the dimension and every value.
 */
package com.rensalix.grid;

import com.google.common.base.Objects;
import com.rensalix.board.CellIndex;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class BooleanGrid {

    private final Dimension dimension;
    private final boolean[] values;

    public BooleanGrid(final Dimension dimension) {
        this.dimension = dimension;
        // The array length is dimension.getSize(), and every slot starts as false.
        this.values = new boolean[dimension.getSize()];
    }

    private BooleanGrid(final BooleanGrid other) {
        this.dimension = other.dimension;
        this.values = other.values.clone();
    }

    public void set(final Cell cell, final boolean value) {
        // If indexOf returns an index outside the array, this access throws
        // ArrayIndexOutOfBoundsException; there is no separate bounds check.
        values[CellIndex.indexOf(cell, this.dimension)] = value;
    }

    public boolean get(final Cell cell) {
        return values[CellIndex.indexOf(cell, this.dimension)];
    }

    public BooleanGrid copy() {
        return new BooleanGrid(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final BooleanGrid that = (BooleanGrid) o;
        return Objects.equal(dimension, that.dimension) && Arrays.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        // Hashing the array contents rather than the array reference keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{dimension, Arrays.hashCode(values)});
    }
}
