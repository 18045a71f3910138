/*
 * Builds the piece set handed out for minesweeper; each call returns a new, empty anonymous
 * PieceSet.
 */
package com.rensalix.di;

import com.rensalix.boardview.PieceSet;
import com.rensalix.minesweeper.presenter.TileKind;

/**
 * The minesweeper piece set; its tiles name their own images, so the set carries no members.
 */
final class DefaultPieceSets {
  static PieceSet<TileKind> create() {
    return new PieceSet<TileKind>() {};
  }
}
