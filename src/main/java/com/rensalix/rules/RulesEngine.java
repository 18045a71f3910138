/*
 * Drives one game's rules: a game begins with start or is rebuilt with load from settings and its
 * past moves, and each further move then goes through play.
 */
package com.rensalix.rules;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.action.GameAction;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.List;

/** The rules of a game: new games, replayed games, and each move turned into its action. */
public interface RulesEngine<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  void start(TwoPlayerBoardGameSettings settings);

  void load(TwoPlayerBoardGameSettings settings, List<MOVE> moves);

  /**
   * Returns the GameAction the given move produces.
   */
  GameAction play(MOVE move);
}
