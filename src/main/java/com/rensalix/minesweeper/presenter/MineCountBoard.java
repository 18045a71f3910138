/*
 * Turns a board state into two grids: which cells hold mines, and for every cell how many of its
 * neighbours in the BoardTransform.ALL directions are mined. Both grids are filled once in the
 * constructor and exposed as public fields.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.transform.BoardTransform;
import com.rensalix.grid.BooleanGrid;
import com.rensalix.grid.IntGrid;
import com.rensalix.serializable.minesweeper.models.MinesweeperBoardState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

/**
 * Mine positions of a board together with the number of mines adjacent to each cell.
 */
public final class MineCountBoard {

  public final Dimension dimension;

  private final int mineCount;

  public final BooleanGrid mineBoard;
  public final IntGrid adjacentCounts;

  public MineCountBoard(MinesweeperBoardState boardState) {
    this.dimension = boardState.getDimension();

    this.mineBoard = new BooleanGrid(dimension);
    final List<Cell> mines = boardState.getMines();
    for (Cell mine : mines) {
      // A mine listed twice fails this check with IllegalStateException, so the list must hold
      // distinct cells and the stored count equals its size.
      com.google.common.base.Preconditions.checkState(!mineBoard.get(mine));
      mineBoard.set(mine, true);
    }
    this.mineCount = mines.size();

    adjacentCounts = new IntGrid(dimension);
    // Every cell gets a count, whether it holds a mine or not.
    for (Cell cell : dimension) {
      adjacentCounts.set(cell, countAdjacentMines(cell));
    }
  }

  private int countAdjacentMines(Cell coordinate) {
    int mineCount = 0;
    for (BoardTransform direction : BoardTransform.ALL) {
      final Cell adjacentTile = coordinate.apply(direction);
      // Neighbours outside the dimension are skipped before the grid is read, so edge cells can
      // only count the neighbours that exist.
      if (dimension.isValid(adjacentTile) && mineBoard.get(adjacentTile)) {
        mineCount++;
      }
    }
    return mineCount;
  }
}
