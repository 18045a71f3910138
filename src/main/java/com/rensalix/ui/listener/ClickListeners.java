package com.rensalix.ui.listener;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Utilities for creating {@link com.badlogic.gdx.scenes.scene2d.EventListener}s.
 */
public final class ClickListeners {
  /**
   * Creates an {@link EventListener} that runs the {@code action} on any click.
   */
  public static EventListener listenerFor(Runnable action) {
    // A scene2d ClickListener calls clicked only when the press and the release both land on the
    // actor. The action is run once per click.
    return new ClickListener() {
      @Override
      public final void clicked(InputEvent event, float x, float y) {
        action.run();
      }
    };
  }
}
