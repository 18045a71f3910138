package com.rensalix.minesweeper.presenter;

import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;

public final class MinesweeperGameFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<LoggerFactory> engineProvider;

  private final javax.inject.Provider<MinesweeperLogic> logicProvider;

  @Override
  public final Object get() {
    // Builds a new game on every call. The same logic object goes to BaseGame and is kept for
    // setConfig and applyMove.
    return new MinesweeperGame(engineProvider.get(), logicProvider.get());
  }

  public MinesweeperGameFactory(
      javax.inject.Provider<LoggerFactory> engineProvider, javax.inject.Provider<MinesweeperLogic> logicProvider) {
    this.engineProvider = engineProvider;
    this.logicProvider = logicProvider;
  }
}
