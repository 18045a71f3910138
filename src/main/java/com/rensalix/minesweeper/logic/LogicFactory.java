/*
 * Dagger factory that builds a new DefaultMinesweeperLogic on every get() call, taking its board
 * source from the injected provider at that moment.
 */
package com.rensalix.minesweeper.logic;

import com.rensalix.minesweeper.presenter.GameBoardSource;

public final class LogicFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<GameBoardSource> sourceProvider;

  @Override
  public final Object get() {
    return new DefaultMinesweeperLogic(sourceProvider.get());
  }

  public LogicFactory(javax.inject.Provider<GameBoardSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
}
