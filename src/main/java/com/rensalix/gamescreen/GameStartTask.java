/*
 * Runnable that calls updateHighlight on the BoardGameScreen it was created for. The private
 * constructor makes create() the only way to build one.
 */
package com.rensalix.gamescreen;

final class GameStartTask implements Runnable {

  private final BoardGameScreen game;

  private GameStartTask(final BoardGameScreen game) {
    this.game = game;
  }

  public static Runnable create(final BoardGameScreen game) {
    return new GameStartTask(game);
  }

  @Override
  public void run() {
    game.updateHighlight();
  }

}
