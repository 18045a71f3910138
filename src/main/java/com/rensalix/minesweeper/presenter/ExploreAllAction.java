package com.rensalix.minesweeper.presenter;

import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.CellSelection;

import javax.inject.Provider;

/**
 * Explores all remaining cells once every mine has been flagged.
 */
final class ExploreAllAction implements Runnable {

  private final MinesweeperLogic game;
  private final Provider<MoveQueue<MinesweeperPieceMove>> provider;
  private final CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> target;

  private ExploreAllAction(
      MinesweeperLogic game,
      Provider<MoveQueue<MinesweeperPieceMove>> provider,
      CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> target) {
    this.game = game;
    this.provider = provider;
    this.target = target;
  }

  public static Runnable of(
      MinesweeperLogic game,
      Provider<MoveQueue<MinesweeperPieceMove>> provider,
      CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> target) {
    return new ExploreAllAction(game, provider, target);
  }

  @Override
  public final void run() {
    // Acts only when the remaining count is exactly zero. Otherwise the tap does nothing.
    if (game.getRemainingMines() == 0) {
      // The queue is fetched from the provider on every run. The move is submitted at the position
      // the selection reports.
      provider.get().submit(target.getX(), target.getY(), MinesweeperPieceMove.exploreAll());
    }
  }
}
