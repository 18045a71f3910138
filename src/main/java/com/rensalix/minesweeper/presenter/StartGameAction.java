package com.rensalix.minesweeper.presenter;

import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.controller.ScreenController;
import com.rensalix.game.GameSession;
import com.rensalix.util.observable.Deferred;

/**
 * Passes the score key of the current difficulty to the screen controller.
 */
final class StartGameAction implements Runnable {

  private final Deferred viewProvider;
  private final GameSession stateProvider;

  private StartGameAction(Deferred viewProvider, GameSession stateProvider) {
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
  }

  public static Runnable of(Deferred viewProvider, GameSession stateProvider) {
    return new StartGameAction(viewProvider, stateProvider);
  }

  @Override
  public final void run() {
    // The deferred value is read at click time, so it must already hold a ScreenController by
    // then.
    ScreenController controller = (ScreenController) viewProvider.get();
    // The key is the difficulty's constant name, so renaming that constant changes the key.
    controller.showLeaderboard(ScoreKey.of(stateProvider.current().settings.getDifficulty().name()));
  }
}
