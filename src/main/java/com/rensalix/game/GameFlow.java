/*
 * Shares the session's own SchedulerState, so clearing the pause flag here is seen by the next
 * GameSession.tick. That tick then advances the clock of the side to move again.
 */
package com.rensalix.game;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.scheduler.SchedulerState;

/** The way between the board and the menus: the clocks stop while a menu covers the board. */
public final class GameFlow<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final SchedulerState state;

  public GameFlow(GameSession<TYPE, COORD, DIM, MOVE> session) {
    this.state = session.state;
  }

  /** Back on the board: the clocks run again. */
  public void reset() {
    state.timer.paused = false;
  }
}
