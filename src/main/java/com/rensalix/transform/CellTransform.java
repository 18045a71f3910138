/*
 * Either part may be negative, as in BoardTransform's (-1,-1) step.
 */
package com.rensalix.transform;

/** A step of rows and columns from one cell to another. */
public final class CellTransform {
  public final int rows;
  public final int columns;

  public CellTransform(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }
}
