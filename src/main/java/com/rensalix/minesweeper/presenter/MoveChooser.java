/*
 * Maps a click on a cell to an explore, flag or question move, based on the stored flag mode and
 * the cell's current mark in the game logic.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.input.MoveStrategy;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Chooses the move to make for a click on a cell.
 */
public final class MoveChooser implements MoveStrategy {

  private final MinesweeperLogic game;
  private final FlagPreference settings;

  @Override
  public final PieceMove chooseMove(Cell target, boolean rightClick) {
    int flagMode = settings.getFlagMode();
    // All three candidate moves are built up front, and only one is returned.
    final MinesweeperPieceMove explore = MinesweeperPieceMove.explore(target);
    final MinesweeperPieceMove flag = MinesweeperPieceMove.flag(target);
    final MinesweeperPieceMove question = MinesweeperPieceMove.question(target);
    // In STANDARD mode the click flag is inverted, so a plain click takes the first branch; in any
    // other mode it stays as given.
    rightClick = flagMode == FlagPreference.FlagMode.STANDARD ? !rightClick : rightClick;
    // Reached by a plain click in STANDARD mode or a right click otherwise: a flagged cell yields
    // question, a questioned cell yields flag, and anything else yields explore.
    if (rightClick) {
      if (game.isFlagged(target)) {
        return question;
      }
      if (game.isQuestioned(target)) {
        return flag;
      }
      return explore;
    }
    // Before the game starts this branch always explores. After that, a questioned cell yields
    // question, a revealed cell yields explore, and anything else yields flag. For example, in
    // QUICK mode a plain click on a hidden, unmarked cell of a started game returns flag.
    if (game.isNotStarted()) {
      return explore;
    }
    if (game.isQuestioned(target)) {
      return question;
    }
    if (game.isRevealed(target)) {
      return explore;
    }
    return flag;
  }

  public MoveChooser(MinesweeperLogic game, FlagPreference settings) {
    this.game = game;
    this.settings = settings;
  }
}
