/*
 * Holds a board's row and column counts as an immutable value. Indices run from 0 to the count
 * minus one, and isValid checks a cell against those bounds. Iteration yields every cell in
 * row-major order. Equality and hashing use both counts, so equal sizes can key a map.
 */
package com.rensalix.serializable.tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Immutable board size; iterates its cells row by row. */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {
  private final int rows, columns;

  private Dimension(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  public static Dimension of(int rows, int columns) {
    return new Dimension(rows, columns);
  }

  /**
   * Adds the counts of each axis: 3 by 4 plus 1 by 2 gives 4 by 6.
   */
  public static Dimension add(Dimension a, Dimension b) {
    return of(a.rows + b.rows, a.columns + b.columns);
  }

  public int getNumberOfRows() {
    return rows;
  }

  public int getNumberOfColumns() {
    return columns;
  }

  public int getSize() {
    return rows * columns;
  }

  public int getFirstRowIndex() {
    return 0;
  }

  public int getLastRowIndex() {
    return rows - 1;
  }

  public int getFirstColumnIndex() {
    return 0;
  }

  public int getLastColumnIndex() {
    return columns - 1;
  }

  public boolean isValid(Cell cell) {
    return cell.getRow() >= 0 && cell.getRow() < rows && cell.getColumn() >= 0 && cell.getColumn() < columns;
  }

  @Override
  public Iterator<Cell> iterator() {
    // The whole list is built up front, sized to rows times columns; a 2 by 3 board yields (0,0),
    // (0,1), (0,2), (1,0) and so on.
    List<Cell> cells = new ArrayList<>(getSize());
    for (int row = 0; row < rows; row++) {
      for (int column = 0; column < columns; column++) {
        cells.add(Cell.of(row, column));
      }
    }
    return cells.iterator();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Dimension && rows == ((Dimension) o).rows && columns == ((Dimension) o).columns;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new int[]{rows, columns});
  }
}
