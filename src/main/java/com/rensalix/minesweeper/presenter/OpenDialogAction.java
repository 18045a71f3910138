package com.rensalix.minesweeper.presenter;

import com.rensalix.controller.ScreenController;
import com.rensalix.util.observable.Deferred;

/**
 * Opens the dialog through the screen controller.
 */
final class OpenDialogAction implements Runnable {

  private final Deferred viewProvider;

  private OpenDialogAction(Deferred viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Runnable of(Deferred viewProvider) {
    return new OpenDialogAction(viewProvider);
  }

  /**
   * Resolved on each click, so the deferred controller must be set before the face is tapped.
   */
  @Override
  public final void run() {
    ((ScreenController) viewProvider.get()).showSettings();
  }
}
