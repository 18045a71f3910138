package com.rensalix.serializable.tile;

import java.io.Serializable;

/** Marker for a board size over the coordinates COORD. */
public interface DimensionType<COORD extends Coordinate> extends Serializable {
}
