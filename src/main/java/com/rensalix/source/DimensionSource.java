/*
 * Gives access to the current game's board size, typed to its kind of coordinate.
 */
package com.rensalix.source;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** The board size of the running game. */
public interface DimensionSource<COORD extends Coordinate, DIM extends DimensionType<COORD>> {
  DIM getDimension();
}
