/*
 * Gathers what an undo needs from one session. The session serves as the context source and as
 * both listeners, and its shared SchedulerState is read through stateSource. It also provides its
 * Turns and its GameLogic, which holds the move list that undo works on.
 */
package com.rensalix.game;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.engine.GameLogic;
import com.rensalix.scheduler.SchedulerState;
import com.rensalix.source.Source;

/** What an undo of the running game needs. */
public final class TurnManager<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final GameSession<TYPE, COORD, DIM, MOVE> contextSource;
  public final Source<SchedulerState> stateSource;
  public final Turns turns;
  public final GameLogic<TYPE, COORD, DIM, MOVE> history;
  public final GameSession<TYPE, COORD, DIM, MOVE> undoListener;
  public final GameSession<TYPE, COORD, DIM, MOVE> changeListener;

  public TurnManager(GameSession<TYPE, COORD, DIM, MOVE> session) {
    this.contextSource = session;
    // Reads session.state on each call; that field is final, so the same state object always comes
    // back.
    this.stateSource = () -> session.state;
    this.turns = session.turns;
    this.history = session.logic();
    this.undoListener = session;
    this.changeListener = session;
  }
}
