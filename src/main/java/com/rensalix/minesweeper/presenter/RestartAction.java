package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Restarts the game through the screen controller.
 */
final class RestartAction implements Runnable {

  private final Deferred viewProvider;

  private RestartAction(Deferred viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Runnable of(Deferred viewProvider) {
    return new RestartAction(viewProvider);
  }

  /**
   * Resolved on each click, so the deferred controller must be set before the button is pressed.
   */
  @Override
  public final void run() {
    ((ScreenController) viewProvider.get()).restartGame();
  }
}
