package com.rensalix.minesweeper.presenter;

import com.rensalix.boardview.BoardActor;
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
    // The delivered view must be a BoardActor. Any other view throws ClassCastException at
    // the cast below.
    if (!tracker.started) {
      tracker.started = true;
    }
    tracker.boardView = (BoardActor<TileKind>) o;
    // A new NoOpListener is added every time a view is delivered.
    tracker.boardView.addResizeListener(new NoOpListener(tracker));
  }
}
