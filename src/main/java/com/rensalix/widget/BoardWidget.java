/*
 * Lets the board screen hand in the board to draw with setBoard and turn touch points into cells
 * with cellAt; both are typed to the same piece, coordinate and size kinds.
 */
package com.rensalix.widget;

import com.rensalix.board.BoardView;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * A view of a board that shows its pieces and maps points to cells.
 */
public interface BoardWidget<TYPE extends Piece,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>> {
  /**
   * Returns the cell under a point in the widget's own coordinates, or null off the board.
   */
  COORD cellAt(FloatPoint point);

  void setBoard(BoardView<TYPE, COORD, DIM> board);
}
