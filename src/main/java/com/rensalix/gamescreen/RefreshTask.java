/*
 * Runnable that passes its BoardGameScreen to the static BoardGameScreen.refresh when run; build
 * one through create().
 */
package com.rensalix.gamescreen;

final class RefreshTask implements Runnable {

  private final BoardGameScreen game;

  private RefreshTask(final BoardGameScreen game) {
    this.game = game;
  }

  public static Runnable create(final BoardGameScreen game) {
    return new RefreshTask(game);
  }

  @Override
  public void run() {
    BoardGameScreen.refresh(game);
  }

}
