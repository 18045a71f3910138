package com.rensalix.minesweeper.logic;

/** What applying a move changed on the board. */
public interface MoveResult {
}
