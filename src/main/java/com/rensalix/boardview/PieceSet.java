package com.rensalix.boardview;

import com.rensalix.ai.Piece;

/**
 * Declares no members; it only carries the piece type parameter.
 */
public interface PieceSet<TYPE extends Piece> {}
