/*
 * Runnable that passes its BoardGameScreen to the static BoardGameScreen.handleResult when run.
 * The private constructor leaves create() as the only way to build one.
 */
package com.rensalix.gamescreen;

final class HandleResultTask implements Runnable {

  private final BoardGameScreen game;

  private HandleResultTask(final BoardGameScreen game) {
    this.game = game;
  }

  public static Runnable create(final BoardGameScreen game) {
    return new HandleResultTask(game);
  }

  @Override
  public void run() {
    BoardGameScreen.handleResult(game);
  }

}
