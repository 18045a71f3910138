/*
 * Holds what saving to the game services needs. The running session appears three times: as the
 * source of the context, of the move list (snapshot) and of the bytes (toBytes). It also holds the
 * game mode and the labeler for the sides.
 */
package com.rensalix.game;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.GameMode;
import com.rensalix.labels.SideLabeler;

/** What saving the running game to the game services needs. */
public final class SaveGameSupport<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final GameSession<TYPE, COORD, DIM, MOVE> contextSource;
  public final GameMode gameMode;
  public final SideLabeler sideNames;
  public final GameSession<TYPE, COORD, DIM, MOVE> moves;
  public final GameSession<TYPE, COORD, DIM, MOVE> serializer;

  public SaveGameSupport(GameSession<TYPE, COORD, DIM, MOVE> session, GameMode gameMode, SideLabeler sideNames) {
    this.contextSource = session;
    this.gameMode = gameMode;
    this.sideNames = sideNames;
    this.moves = session;
    this.serializer = session;
  }
}
