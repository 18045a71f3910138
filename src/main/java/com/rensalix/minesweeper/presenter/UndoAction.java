package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Undoes the last move through the screen controller.
 */
final class UndoAction implements Runnable {

  private final Deferred viewProvider;

  private UndoAction(Deferred viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Runnable of(Deferred viewProvider) {
    return new UndoAction(viewProvider);
  }

  /**
   * Resolved on each click, so the deferred controller must be set before undo is pressed.
   */
  @Override
  public final void run() {
    ((ScreenController) viewProvider.get()).onUndo();
  }
}
