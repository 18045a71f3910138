package com.rensalix.input;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/** Chooses the move for a tap (or, with rightClick, a long press) on a cell. */
public interface MoveStrategy {
  PieceMove chooseMove(Cell target, boolean rightClick);
}
