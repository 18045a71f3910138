/*
 * Narrows MutableBoard to boards addressed by Cell and sized by Dimension, leaving the piece type
 * open.
 */
package com.rensalix.board;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface GameBoard<TYPE extends Piece> extends MutableBoard<TYPE, Cell, Dimension> {

}
