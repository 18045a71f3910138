/*
 * Maps each tile kind to its image file name, e.g. digit 3 to "digit3.png"; the piece must be a
 * TileKind or the cast fails.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.assets.AssetNamer;
import com.rensalix.piece.Piece;

public final class TileImageResolver implements AssetNamer {

    @Override
    public String nameOf(Piece kind) {
        TileKind type = (TileKind) kind;
        if (type == TileKind.FLAG) {
            return "flag.png";
        } else if (type == TileKind.MINE) {
            return "mine.png";
        } else if (type == TileKind.QUESTION) {
            return "question.png";
        } else if (type.digit > 0) {
            return "digit" + type.digit + ".png";
        } else {
            return "flag.png";
        }
    }

}
