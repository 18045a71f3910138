/*
 * Contract for building a board state from a game configuration and a cell, plus a no-argument
 * restart hook; implementations decide how the cell is used.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.serializable.minesweeper.models.MinesweeperBoardState;
import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.tile.Cell;

/**
 * Creates board states for new games.
 */
public interface GameBoardSource {

  MinesweeperBoardState createBoard(MinesweeperConfig config, Cell cell);

  void restart();
}
