package com.rensalix.minesweeper.presenter;

import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.tile.CoordinateListener;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.Deferred;

/**
 * Tracks the focused cell and draws it highlighted on the board.
 */
public final class FocusTracker implements CoordinateListener {

  private final MinesweeperLogic game;
  /**
   * Assigned by FocusTrackerBinding once the deferred board view is set.
   */
  BoardActor<TileKind> boardView;
  private Cell focusedCell;

  /**
   * Set to true by FocusTrackerBinding when the board view is delivered.
   */
  boolean started;

  public FocusTracker(
      Deferred<AbstractBoardView<TileKind, Cell, Dimension>> boardViewSource,
      MinesweeperLogic game) {
    this.game = game;
    boardViewSource.whenSet(new FocusTrackerBinding(this));
  }

  @Override
  public final void onChanged(Coordinate focused) {
    // A null focus means no cell has focus. The old cell is still redrawn and the stored cell is
    // cleared.
    Cell focusedCell = (Cell) focused;
    if (this.focusedCell != null) {
      // If a cell was previously focused, draw its unfocused state.
      boardView.setTile(this.focusedCell, BoardController.cellState(game, this.focusedCell));
    }
    // If game is not over, and the cell is unrevealed, draw a focused unrevealed tile on that cell.
    if (!game.getState().isOver() && focusedCell != null && !game.isRevealed(focusedCell)) {
      boardView.setTile(focusedCell, 1);
    }
    // Stored last, so the next change redraws this cell unfocused even if it was never
    // highlighted.
    this.focusedCell = focusedCell;
  }
}
