/*
 * Accepts a piece move and applies it to the game logic.
 */
package com.rensalix.core;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;

/** A logic that moves can be played on. */
public interface PlayableLogic<COORD extends Coordinate> {
  void makeMove(PieceMove move);
}
