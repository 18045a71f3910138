package com.rensalix.serializable.tile;

import java.io.Serializable;

/** Marker for a position on a board. */
public interface Coordinate extends Serializable {
}
