/*
 * Bundles what online play uses. Four fields (session, matchRegistry, loader, turnValidator) hold
 * the same GameSession, and turnSource reads session.turns on each call. moveResolver and
 * moveHistory are passed in. applyMatch turns a match's stored bytes back into a game and makes it
 * the running one.
 */
package com.rensalix.game;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.event.EventBus;
import com.rensalix.event.RefreshViewEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.Logger;
import com.rensalix.move.MoveResolver;
import com.rensalix.online.OnlineMatch;
import com.rensalix.source.Source;

/** What playing the running game as an online match needs. */
public final class OnlineGameManager<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final Source<Turns> turnSource;
  public final GameSession<TYPE, COORD, DIM, MOVE> session;
  public final EventBus<TypedEvent> eventBus;
  public final GameSession<TYPE, COORD, DIM, MOVE> matchRegistry;
  public final Logger logger;
  public final GameSession<TYPE, COORD, DIM, MOVE> loader;
  public final MoveResolver<MOVE> moveResolver;
  public final SaveGameSupport<TYPE, COORD, DIM, MOVE> moveHistory;
  public final GameSession<TYPE, COORD, DIM, MOVE> turnValidator;

  public OnlineGameManager(GameSession<TYPE, COORD, DIM, MOVE> session, EventBus<TypedEvent> eventBus,
      MoveResolver<MOVE> moveResolver, SaveGameSupport<TYPE, COORD, DIM, MOVE> moveHistory) {
    // Read on each call, but turns is final, so it always yields the same Turns.
    this.turnSource = () -> session.turns;
    this.session = session;
    this.eventBus = eventBus;
    this.matchRegistry = session;
    this.logger = session.logger;
    this.loader = session;
    this.moveResolver = moveResolver;
    this.moveHistory = moveHistory;
    this.turnValidator = session;
  }

  /** Takes the game in the match's data as the running game, bound to the match, and redraws its tiles. */
  public void applyMatch(OnlineMatch match) {
    // deserialize decodes the UTF-8 bytes through the codec; load then builds a context carrying
    // match.matchId and replays the moves.
    session.load(session.deserialize(match.data), match);
    // Posted after the load whatever it returned.
    eventBus.post(new RefreshViewEvent());
  }
}
