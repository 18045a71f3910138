package com.rensalix.serializable.move;

import java.io.Serializable;

/** Marker for a move of a game. */
public interface PieceMove extends Serializable {
}
