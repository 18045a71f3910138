/*
 * Holds the play state of one Minesweeper board: the mine layout with its adjacent counts, three
 * per-cell grids for flags, question marks and revealed cells, and the game outcome.
 * DefaultMinesweeperLogic applies the game rules through these small setters and getters, each of
 * which sets or reads one grid without checking the others, and copies the whole object before
 * each move for undo.
 */
package com.rensalix.minesweeper.logic;

import com.rensalix.grid.BooleanGrid;
import com.rensalix.minesweeper.presenter.MineCountBoard;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.serializable.minesweeper.models.MinesweeperBoardState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

final class BoardProgress {

  /**
   * Uses 2 booleans to encode one of:
   *
   * <ul>
   *   <li>(false, false): Default tile.
   *   <li>(true, false): Flagged.
   *   <li>(false, true): Questioned.
   * </ul>
   */
  private final BooleanGrid flags;

  private final BooleanGrid questions;

  private final BooleanGrid revealed;

  final MineCountBoard board;

  /**
   * Read and written directly by the logic class; it starts empty and is set by markWon or
   * markLost, with FIRST meaning won and SECOND meaning lost.
   */
  GameOutcome outcome;

  BoardProgress(MinesweeperBoardState initialState) {
    this.board = new MineCountBoard(initialState);
    this.flags = new BooleanGrid(initialState.getDimension());
    this.questions = new BooleanGrid(initialState.getDimension());
    this.revealed = new BooleanGrid(initialState.getDimension());
    this.outcome = GameOutcome.empty();
  }

  /**
   * Used for undo: the three mark grids are taken through copy(), while the mine board and the
   * outcome reference are shared with the source object.
   */
  BoardProgress(BoardProgress other) {
    this.board = other.board;
    this.flags = other.flags.copy();
    this.revealed = other.revealed.copy();
    this.questions = other.questions.copy();
    this.outcome = other.outcome;
  }

  final void reveal(Cell cell) {
    revealed.set(cell, true);
  }

  final void flag(Cell cell) {
    flags.set(cell, true);
  }

  final boolean isFlagged(Cell cell) {
    return flags.get(cell);
  }

  final void question(Cell cell) {
    this.questions.set(cell, true);
  }

  final boolean isQuestioned(Cell cell) {
    return this.questions.get(cell);
  }

  final boolean isRevealed(Cell cell) {
    return this.revealed.get(cell);
  }

  /**
   * Depends only on the adjacent-mine count, not on whether the cell is revealed; a count of zero
   * makes a cell cleared, and above zero makes it numbered.
   */
  final boolean isCleared(Cell cell) {
    return getAdjacentMines(cell) == 0;
  }

  final boolean isNumbered(Cell cell) {
    return getAdjacentMines(cell) > 0;
  }

  final void markLost() {
    outcome = GameOutcome.of(GameSide.SECOND);
  }

  final boolean isMine(Cell cell) {
    return board.mineBoard.get(cell);
  }

  final void markWon() {
    outcome = GameOutcome.of(GameSide.FIRST);
  }

  final int getAdjacentMines(Cell cell) {
    return board.adjacentCounts.get(cell);
  }

  final boolean isLost() {
    return outcome.isDecided() && outcome.side == GameSide.SECOND;
  }

  final void unflag(Cell cell) {
    this.flags.set(cell, false);
  }

  final void unquestion(Cell cell) {
    this.questions.set(cell, false);
  }

  final boolean isWon() {
    return outcome.isDecided() && outcome.side == GameSide.FIRST;
  }
}
