/*
 * Holds one object per cell of a Dimension in a public list addressed through CellIndex.indexOf.
 */
package com.rensalix.grid;

import com.google.common.collect.Lists;
import com.rensalix.board.CellIndex;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public final class ObjectGrid<T> {

    public final Dimension dimension;
    public final List<T> cells;

    public ObjectGrid(final Dimension dimension) {
        this.dimension = dimension;
        final int cellCount = dimension.getSize();
        this.cells = Lists.newArrayListWithCapacity(cellCount);
        // The list is filled with nulls up to the cell count so that set can replace by index;
        // List.set on an empty list would throw.
        for (int ignore = 0; ignore < cellCount; ++ignore) {
            cells.add(null);
        }
    }

    public void set(final Cell cell, T value) {
        this.cells.set(CellIndex.indexOf(cell, this.dimension), value);
    }

    public T get(final Cell cell) {
        return this.cells.get(CellIndex.indexOf(cell, this.dimension));
    }
}
