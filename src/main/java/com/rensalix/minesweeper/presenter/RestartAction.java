/*
 * Click action that reads the deferred controller when run, casts it to ScreenController and calls
 * restartGame. The raw Deferred means a value of any other type fails with ClassCastException.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Restarts the game through the screen controller.
 */
final class RestartAction implements Runnable {

  private final Deferred controller;

  private RestartAction(Deferred controller) {
    this.controller = controller;
  }

  public static Runnable of(Deferred controller) {
    return new RestartAction(controller);
  }

  @Override
  public final void run() {
    ((ScreenController) controller.get()).restartGame();
  }
}
