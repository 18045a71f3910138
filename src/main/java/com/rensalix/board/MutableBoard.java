/*
 * Extends the read-only board view with put, which places a piece at a coordinate; BoardImpl
 * rejects occupied coordinates.
 */
package com.rensalix.board;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface MutableBoard<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends BoardView<TYPE, COORD, DIM> {
  void put(final COORD coordinate, final TYPE piece);
}
