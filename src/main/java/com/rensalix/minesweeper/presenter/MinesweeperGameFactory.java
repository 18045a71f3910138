/*
 * Dagger factory that builds a new MinesweeperGame on each get() call, drawing the logger factory
 * and the logic from their providers at that moment.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;

public final class MinesweeperGameFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<MinesweeperLogic> logicProvider;

  @Override
  public final Object get() {
    return new MinesweeperGame(loggerFactoryProvider.get(), logicProvider.get());
  }

  public MinesweeperGameFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<MinesweeperLogic> logicProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.logicProvider = logicProvider;
  }
}
