/*
 * The contract that the session and rules work through: the side to move, the ordered list of
 * moves taken, undo, reset, and the board and outcome to show.
 */
package com.rensalix.engine;

import com.rensalix.board.BoardView;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.util.function.ValueSupplier;

import java.util.List;

/** The rules and state of a board game. */
public interface GameLogic<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  GameSide getCurrentSide();

  /**
   * The session copies this list when saving, and reads its last element to see whether the rules
   * took a move.
   */
  List<MOVE> getMoves();

  boolean undo();

  boolean canUndo();

  void reset();

  void initialize();

  GameOutcome getOutcome();

  GameOutcome getState();

  BoardView<TYPE, COORD, DIM> getBoardView();

  ValueSupplier<DIM> dimensionSupplier();
}
