/*
 * One shared factory instance, returned by getInstance(), hands out a new MinesweeperLayout on
 * every get() call.
 */
package com.rensalix.minesweeper.presenter;

public final class MinesweeperLayoutFactory implements dagger.internal.Factory {

  private static final MinesweeperLayoutFactory instance = new MinesweeperLayoutFactory();

  @Override
  public final Object get() {
    return new MinesweeperLayout();
  }

  public static dagger.internal.Factory<MinesweeperLayout> getInstance() {
    return instance;
  }
}
