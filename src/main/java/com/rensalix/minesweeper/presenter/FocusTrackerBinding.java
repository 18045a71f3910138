package com.rensalix.minesweeper.presenter;

import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.ValueConsumer;

/**
 * Attaches the tracker to the board view once it is available.
 */
final class FocusTrackerBinding implements ValueConsumer {

  private final FocusTracker tracker;

  FocusTrackerBinding(FocusTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void accept(Object o) {
    // The delivered view must also be a BoardActor. Any other view throws ClassCastException at
    // the cast below.
    AbstractBoardView<TileKind, Cell, Dimension> sceneBoard = (AbstractBoardView<TileKind, Cell, Dimension>) o;

    if (!tracker.started) {
      tracker.started = true;
    }
    tracker.boardView = (BoardActor<TileKind>) sceneBoard;
    // A new NoOpListener is added every time a view is delivered.
    tracker.boardView.addListener2(new NoOpListener(tracker));
  }
}
