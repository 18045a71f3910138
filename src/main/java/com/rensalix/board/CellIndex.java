/*
 * Static helpers for grid cells that do no bounds checks of any kind.
 */
package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.transform.CellTransform;

/** Cell arithmetic: flat grid index, steps and neighbourhood. */
public final class CellIndex {

  public static int indexOf(Cell cell, Dimension dimension) {
    // Row-major order: with 9 columns, cell (2, 3) maps to 2 * 9 + 3 = 21; a cell outside the grid
    // yields an index that may land on another cell.
    return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
  }

  public static Cell apply(CellTransform transform, Cell cell) {
    // Adds the transform's row and column offsets, so (2, 3) moved by (-1, 1) becomes (1, 4); the
    // result can fall off the board.
    return Cell.of(cell.getRow() + transform.rows, cell.getColumn() + transform.columns);
  }

  public static boolean isNeighbor(Cell a, Cell b) {
    // Uses a Chebyshev distance of exactly 1, so all eight surrounding cells count, diagonals
    // included. A cell is not its own neighbour (distance 0), and (2, 3) to (2, 5) has distance 2.
    return Math.max(Math.abs(a.getRow() - b.getRow()), Math.abs(a.getColumn() - b.getColumn())) == 1;
  }
}
