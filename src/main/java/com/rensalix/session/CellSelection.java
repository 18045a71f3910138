/*
 * Remembers the column and row of the most recent move submission in plain mutable fields. Both
 * start at 0 before any select. The type parameters only tie an instance to a game's types.
 */
package com.rensalix.session;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Column (x) and row (y) of the cell the last move was submitted at. */
public final class CellSelection<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  private int x;
  private int y;

  public void select(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }
}
