/*
 * Receives moves of one move type to be played, each tagged with the board position it was made
 * at.
 */
package com.rensalix.moves;

import com.rensalix.serializable.move.PieceMove;

/** Takes moves to play, with the column (x) and row (y) they were made at. */
public interface MoveQueue<MOVE extends PieceMove> {
  void submit(int x, int y, MOVE move);
}
