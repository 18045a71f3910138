/*
 * Receives cell picks from the board, along with whether the press was long.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Coordinate;

/** Takes the cells the player selects. */
public interface TileMap<COORD extends Coordinate> {
  void select(COORD coord, boolean longPress);
}
