/*
 * Carries the cells a reveal uncovered and the mine cell that was hit, which may be null.
 */
package com.rensalix.minesweeper.logic;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class RevealResult implements MoveResult {

  private final List<Cell> cells;

  private final Cell trigger;

  public RevealResult(List<Cell> cells, Cell trigger) {
    this.cells = cells;
    this.trigger = trigger;
  }
}
