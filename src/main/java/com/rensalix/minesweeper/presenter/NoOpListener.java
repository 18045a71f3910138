/*
 * Click action whose run does nothing; FocusTrackerBinding registers one as the board view's
 * resize listener.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.ui.listener.ClickAction;

/**
 * Click action that does nothing.
 */
final class NoOpListener implements ClickAction {

  private final FocusTracker tracker;

  NoOpListener(FocusTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    // no-op.
  }
}
