/*
 * Click action that reads the deferred controller when run, casts it to ScreenController and calls
 * onUndo. The raw Deferred means a value of any other type fails with ClassCastException.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Undoes the last move through the screen controller.
 */
final class UndoAction implements Runnable {

  private final Deferred controller;

  private UndoAction(Deferred controller) {
    this.controller = controller;
  }

  public static Runnable of(Deferred controller) {
    return new UndoAction(controller);
  }

  @Override
  public final void run() {
    ((ScreenController) controller.get()).onUndo();
  }
}
