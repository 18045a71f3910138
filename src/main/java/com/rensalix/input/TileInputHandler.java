/*
 * Callbacks for pointer input over a tile grid; every callback except onCancel receives the
 * coordinate involved.
 */
package com.rensalix.input;

import com.rensalix.serializable.tile.Coordinate;

public interface TileInputHandler<COORD extends Coordinate> {

  void onCancel();

  void onPress(COORD coord);

  void onRelease(COORD coord);

  void onHover(COORD coord);

  void onTap(COORD coord);

  void onLongPress(COORD coord);

}
