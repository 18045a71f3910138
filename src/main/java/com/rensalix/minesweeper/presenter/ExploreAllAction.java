/*
 * Click action that submits an explore-all move at the selected cell, but only when the game
 * reports zero remaining mines; any other count makes the click do nothing. Instances come only
 * from the static factory. The move queue is fetched from its provider on each qualifying click,
 * not at construction.
 */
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
  /**
   * Resolved lazily inside run, so the queue is obtained at click time.
   */
  private final Provider<MoveQueue<MinesweeperPieceMove>> moveQueue;
  private final CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> cellSelection;

  private ExploreAllAction(
      MinesweeperLogic game,
      Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> cellSelection) {
    this.game = game;
    this.moveQueue = moveQueue;
    this.cellSelection = cellSelection;
  }

  public static Runnable of(
      MinesweeperLogic game,
      Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> cellSelection) {
    return new ExploreAllAction(game, moveQueue, cellSelection);
  }

  @Override
  public final void run() {
    // Exact equality, so a count below zero is treated like any other nonzero count and is
    // ignored.
    if (game.getRemainingMines() == 0) {
      // The move is tagged with the selection's x and y as they stand at the moment of the click.
      moveQueue.get().submit(cellSelection.getX(), cellSelection.getY(), MinesweeperPieceMove.exploreAll());
    }
  }
}
