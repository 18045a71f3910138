/*
 * Declares a generic board state type over a Coordinate subtype, with no members yet.
 */
package com.rensalix.boardstate;

import com.rensalix.serializable.tile.Coordinate;

public interface BoardState<COORD extends Coordinate> {

}
