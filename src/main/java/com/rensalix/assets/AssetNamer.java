/*
 * Maps a piece to the asset name its texture loads from.
 */
package com.rensalix.assets;

import com.rensalix.piece.Piece;

public interface AssetNamer<TYPE extends Piece> {

    String nameOf(final TYPE piece);
}
