/*
 * Holds the board dimension and mine count for a minesweeper game. The constructor throws
 * IllegalArgumentException for counts below 1 or above dimension.getSize(). For example, a size of
 * 81 allows 1 to 81 mines.
 */
package com.rensalix.serializable.minesweeper.models;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Dimension;

public final class MinesweeperConfig {

    private final Dimension dimension;
    private final int numMines;

    public MinesweeperConfig(Dimension dimension, int numMines) {
        this.dimension = dimension;
        this.numMines = numMines;
        Preconditions.checkArgument(numMines > 0 && numMines <=  dimension.getSize());
    }

    public Dimension getDimension() {
        return dimension;
    }

    public int getNumMines() {
        return numMines;
    }
}
