/*
 * The entry point for starting or loading a game, and every call goes straight to the one
 * GameSession passed in. That session's logger and autosave store are exposed here too, and
 * serializer is the same session object.
 */
package com.rensalix.game;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.log.Logger;
import com.rensalix.online.OnlineMatch;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;

import storage.ObjectStore;

/** Starts new games and loads saved ones into the session. */
public final class GameManager<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final Logger logger;
  /** Holds the "autosave" game that the session writes on every change. */
  public final ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;
  public final GameSession<TYPE, COORD, DIM, MOVE> serializer;
  private final GameSession<TYPE, COORD, DIM, MOVE> session;

  public GameManager(GameSession<TYPE, COORD, DIM, MOVE> session) {
    this.logger = session.logger;
    this.stateStore = session.stateStore;
    this.serializer = session;
    this.session = session;
  }

  /** matchId and match are null unless the game is an online match. */
  public void start(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
    // Builds a new context, so the previous game's histories and surrender are not carried over.
    session.start(settings, matchId, match);
  }

  public boolean loadState(TwoPlayerBoardGameState<COORD, DIM, MOVE> state, OnlineMatch match) {
    // Returns the session's answer: false when the rules throw while replaying the saved moves,
    // true otherwise.
    return session.load(state, match);
  }
}
