/*
 * Serializable snapshot of a minesweeper board, holding its dimension and its mine cells. The list
 * is stored as passed, without a copy. Java serialization also requires Dimension, Cell and the
 * list instance to be serializable.
 */
package com.rensalix.serializable.minesweeper.models;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.io.Serializable;
import java.util.List;

public final class MinesweeperBoardState implements Serializable {

    private final Dimension dimension;
    private final List<Cell> mines;

    public MinesweeperBoardState(Dimension dimension, List<Cell> mines) {
        this.dimension = dimension;
        this.mines = mines;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public List<Cell> getMines() {
        return mines;
    }
}
