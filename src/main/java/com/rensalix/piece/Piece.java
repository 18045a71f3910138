package com.rensalix.piece;

import com.rensalix.util.identity.Identifiable;

/** A piece stored on a board by its id. */
public interface Piece extends Identifiable {
}
