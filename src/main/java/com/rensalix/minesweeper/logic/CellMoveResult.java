/*
 * Reports a flag or question-mark change on one cell; toggledOff is true when the move removed
 * that mark rather than setting it.
 */
package com.rensalix.minesweeper.logic;

import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.serializable.tile.Cell;

public final class CellMoveResult implements MoveResult {

  public final TileKind mark;

  public final Cell cell;

  public final boolean toggledOff;

  public CellMoveResult(TileKind mark, Cell cell, boolean toggledOff) {
    this.mark = mark;
    this.cell = cell;
    this.toggledOff = toggledOff;
  }
}
