package com.rensalix.minesweeper.presenter;

public final class MinesweeperLayoutFactory implements a.a.c_2 {

  /**
   * The factory instance is shared, but each get() still returns a new MinesweeperLayout.
   */
  private static final MinesweeperLayoutFactory instance = new MinesweeperLayoutFactory();

  @Override
  public final Object get() {
    return new MinesweeperLayout();
  }

  public static a.a.c_2<MinesweeperLayout> getInstance() {
    return instance;
  }
}
