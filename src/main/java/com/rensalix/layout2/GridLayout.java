package com.rensalix.layout2;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/*
 * Lays out the cells of a board within a given size, leaving room for a border.
 */
public final class GridLayout {
  public final Dimension borderDimension;
  public final FloatSize cellSize;

  /**
   * Each side is divided by board cells plus border cells: 800 wide with 8 columns and 2 border
   * columns gives 80. A total of zero gives Infinity or NaN, not an exception.
   */
  public GridLayout(Dimension dimension, Dimension borderDimension, FloatSize size) {
    this.borderDimension = borderDimension;
    // Final square width and height taking into account borders on all four sides.
    cellSize = FloatSize.of(size.width / (dimension.getNumberOfColumns() + borderDimension.getNumberOfColumns()),
        size.height / (dimension.getNumberOfRows() + borderDimension.getNumberOfRows()));
  }

  /*Returns the center point of cell.*/
  public final FloatPoint cellCenter(Cell cell) {
    // x is (column + border columns/2 + 0.5) times cell width: column 0, 2 border columns and width
    // 80 give 120.
    return FloatPoint.of(
        (cell.getColumn() + borderDimension.getNumberOfColumns() / 2f + .5f) * cellSize.width,
        (cell.getRow() + borderDimension.getNumberOfRows() / 2f + .5f) * cellSize.height);
  }
}
