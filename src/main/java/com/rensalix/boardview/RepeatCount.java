package com.rensalix.boardview;

/**
 * Tile index given to every cell of a new board.
 */
public interface RepeatCount {
  /**
   * Called once per cell each time the board factory builds a board.
   */
  int count();
}
