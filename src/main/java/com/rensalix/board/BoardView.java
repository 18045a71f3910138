package com.rensalix.board;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardView<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
  /**
   * Returns index denoting when piece was placed. Can be considered as a timestamp.
   * @param coordinate coordinate which index to return
   * @return index  denoting when piece was placed or -1 for empty coordinate
   */
  int indexOf(COORD coordinate);

  DIM getDimension();

  /**
   * May return null for an empty coordinate; BoardImpl does so for cells holding -1.
   */
  TYPE getPiece(final COORD coordinate);

  boolean isOccupied(final COORD coordinate);
}
