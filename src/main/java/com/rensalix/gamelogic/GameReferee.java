/*
 * A thin front over one GameSession: current hands back that session, and checkForGameEnd runs the
 * session's own check, which announces a decided outcome once per decision.
 */
package com.rensalix.gamelogic;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.game.GameSession;

/** The referee of the running game: whether it is finished, and the report of its end. */
public final class GameReferee<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  private final GameSession<TYPE, COORD, DIM, MOVE> session;

  public GameReferee(GameSession<TYPE, COORD, DIM, MOVE> session) {
    this.session = session;
  }

  public GameSession<TYPE, COORD, DIM, MOVE> current() {
    return session;
  }

  public void checkForGameEnd() {
    // Repeated calls post no second event while context.reported stays true.
    session.checkForGameEnd();
  }
}
