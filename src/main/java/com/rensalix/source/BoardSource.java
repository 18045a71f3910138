package com.rensalix.source;

import com.rensalix.board.BoardView;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** The pieces of the running game, as its board view shows them. */
public interface BoardSource<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends Source<BoardView<TYPE, COORD, DIM>> {
}
