/*
 * Dependency-injection factory that builds a new FocusTracker on each get call, from a deferred
 * board view and the game logic taken from their providers. The logger factory provider is also
 * queried, but its value is not used, so only the other two values reach the tracker.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.Deferred;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link FocusTracker} instances from injected providers.
 */
public final class FocusTrackerFactory implements Factory {

  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> boardViewProvider;
  private final Provider<MinesweeperLogic> gameProvider;

  @Override
  public final Object get() {
    // The returned logger factory is neither kept nor passed on.
    loggerFactoryProvider.get();
    // Each tracker registers its own binding on the deferred view in its constructor.
    return new FocusTracker(boardViewProvider.get(), gameProvider.get());
  }

  public FocusTrackerFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Deferred<AbstractBoardView<TileKind, Cell, Dimension>>> boardViewProvider,
      Provider<MinesweeperLogic> gameProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.boardViewProvider = boardViewProvider;
    this.gameProvider = gameProvider;
  }
}
