/*
 * Runnable that hands its BoardGameScreen to the static BoardGameScreen.preloadAssets when run.
 * The private constructor makes create() the only way to build one.
 */
package com.rensalix.gamescreen;

final class PreloadAssetsTask implements Runnable {

  private final BoardGameScreen game;

  private PreloadAssetsTask(final BoardGameScreen game) {
    this.game = game;
  }

  public static Runnable create(final BoardGameScreen game) {
    return new PreloadAssetsTask(game);
  }

  @Override
  public void run() {
    BoardGameScreen.preloadAssets(game);
  }

}
