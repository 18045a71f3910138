/*
 * Lifecycle callbacks for a screen; show receives a game outcome.
 */
package com.rensalix.screen2;

import com.rensalix.outcome.GameOutcome;

public interface ScreenLifecycle {

  void show(GameOutcome outcome);

  void hide();

  void pause();

  void resume();

}
