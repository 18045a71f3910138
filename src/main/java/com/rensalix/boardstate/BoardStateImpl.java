/*
 * Final implementation of BoardState for a Coordinate subtype, with no members yet.
 */
package com.rensalix.boardstate;

import com.rensalix.serializable.tile.Coordinate;

public final class BoardStateImpl<COORD extends Coordinate> implements BoardState<COORD> {

}
