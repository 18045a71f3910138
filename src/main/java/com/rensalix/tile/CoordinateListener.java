/*
 * Callback for focus moves over board cells, one call per change.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Coordinate;

/** Told of each focus change; null means no cell has focus. */
public interface CoordinateListener<COORD extends Coordinate> {
  void onChanged(COORD coord);
}
