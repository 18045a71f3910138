package com.rensalix.minesweeper.presenter;

import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.controller.ScreenController;
import com.rensalix.game.GameSession;
import com.rensalix.util.observable.Deferred;

/**
 * Passes the score key of the current difficulty to the screen controller.
 */
final class StartGameAction implements Runnable {

  private final Deferred controller;
  private final GameSession gameState;

  private StartGameAction(Deferred controller, GameSession gameState) {
    this.controller = controller;
    this.gameState = gameState;
  }

  public static Runnable of(Deferred controller, GameSession gameState) {
    return new StartGameAction(controller, gameState);
  }

  @Override
  public final void run() {
    // The deferred value is read at click time, so it must already hold a ScreenController by
    // then.
    // The key is the difficulty's constant name, so renaming that constant changes the key.
    ((ScreenController) controller.get())
        .showLeaderboard(ScoreKey.of(gameState.current().settings.getDifficulty().name()));
  }
}
