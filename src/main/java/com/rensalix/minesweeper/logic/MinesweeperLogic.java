/*
 * Declares the Minesweeper game logic on top of the generic GameLogic: applying moves and
 * returning what changed, setting the mine configuration, and querying per-cell marks, the mine
 * count left, undo count and the exploded cell.
 */
package com.rensalix.minesweeper.logic;

import com.rensalix.engine.GameLogic;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface MinesweeperLogic extends GameLogic<TileKind, Cell, Dimension, MinesweeperPieceMove> {

  int getRemainingMines();

  MoveResult applyMove(MinesweeperPieceMove move);

  void setConfig(MinesweeperConfig config);

  MinesweeperConfig getConfig();

  boolean isRevealed(Cell cell);

  int getUndoCount();

  boolean isQuestioned(Cell cell);

  boolean isLost();

  boolean isFlagged(Cell cell);

  boolean isNotStarted();

  boolean isMine(Cell cell);

  Cell getExplodedCell();
}
