/*
 * Click action that reads the deferred controller when run, casts it to ScreenController and calls
 * showSettings. The raw Deferred means a value of any other type fails with ClassCastException.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Opens the dialog through the screen controller.
 */
final class OpenDialogAction implements Runnable {

  private final Deferred controller;

  private OpenDialogAction(Deferred controller) {
    this.controller = controller;
  }

  public static Runnable of(Deferred controller) {
    return new OpenDialogAction(controller);
  }

  @Override
  public final void run() {
    ((ScreenController) controller.get()).showSettings();
  }
}
