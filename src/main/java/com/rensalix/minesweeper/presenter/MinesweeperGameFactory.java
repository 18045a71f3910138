package com.rensalix.minesweeper.presenter;

import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;

public final class MinesweeperGameFactory implements a.a.c_2 {

  private final javax.a.a_2<LoggerFactory> engineProvider;

  private final javax.a.a_2<MinesweeperLogic> logicProvider;

  @Override
  public final Object get() {
    // Builds a new game on every call. The same logic object goes to BaseGame and is kept for
    // setConfig and applyMove.
    return new MinesweeperGame(engineProvider.get(), logicProvider.get());
  }

  public MinesweeperGameFactory(
      javax.a.a_2<LoggerFactory> engineProvider, javax.a.a_2<MinesweeperLogic> logicProvider) {
    this.engineProvider = engineProvider;
    this.logicProvider = logicProvider;
  }
}
