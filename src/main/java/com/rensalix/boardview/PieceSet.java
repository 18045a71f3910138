/*
 * Declares no methods; specs and factories carry it as a typed dependency.
 */
package com.rensalix.boardview;

import com.rensalix.piece.Piece;

public interface PieceSet<TYPE extends Piece> {}
