/*
 * Immutable board coordinate with a zero-based row and column, handed out through of. of reuses
 * one shared instance per position inside a 50-by-50 grid and allocates fresh cells elsewhere.
 * Equality is by value, so cached and uncached cells with the same row and column compare equal.
 * Transforms are passed to CellIndex.
 */
package com.rensalix.serializable.tile;

import com.rensalix.transform.BoardTransform;
import com.rensalix.board.CellIndex;
import com.rensalix.transform.CellTransform;

import java.util.Arrays;

public final class Cell implements Coordinate {
  private static final int MAX_CACHE_DIMENSION = 50;
  /**
   * Filled eagerly by the static block, which creates 2,500 cells when the class loads.
   */
  private static final Cell[][] CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];

  static {
    for (int i = 0; i < MAX_CACHE_DIMENSION; ++i) {
      for (int j = 0; j < MAX_CACHE_DIMENSION; ++j) {
        CELL_CACHE[i][j] = new Cell(i, j);
      }
    }
  }

  public static Cell of(int row, int column) {
    // Negative or out-of-range positions, such as row 50 or column -1, bypass the cache and get a
    // new instance each call, so cells must be compared with equals rather than ==.
    if (row >= 0 && column >= 0 && row < MAX_CACHE_DIMENSION && column < MAX_CACHE_DIMENSION) {
      return CELL_CACHE[row][column];
    } else {
      return new Cell(row, column);
    }
  }

  private final int row, column;

  private Cell(int row, int column) {
    this.row = row;
    this.column = column;
  }

  public final int getRow() {
    return row;
  }

  public final int getColumn() {
    return column;
  }

  public final boolean isAtBorderRow(Dimension dimension) {
    return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
  }

  public final boolean isAtBorderColumn(Dimension dimension) {
    return column == dimension.getFirstColumnIndex() || column == dimension.getLastColumnIndex();
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        Cell cell = (Cell) o;
        if (row != cell.row || column != cell.column) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{row, column});
  }

  @Override
  public final String toString() {
    // The column becomes a letter counted from 'a' and the row is shown one-based, so row 0,
    // column 2 prints as c1.
    return "" + ((char) (column + 'a')) + (row + 1);
  }

  public final Cell apply(BoardTransform trans) {
    return CellIndex.apply(trans.transform, this);
  }

  public final Cell apply(CellTransform trans) {
    return CellIndex.apply(trans, this);
  }
}
