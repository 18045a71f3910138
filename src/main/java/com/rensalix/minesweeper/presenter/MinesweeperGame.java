/*
 * Adapts the Minesweeper logic to the shared game base: difficulty settings become mine-field
 * configs, and each piece move is applied to the logic with its result wrapped in a BoardAction.
 * Settings changes go through applySettings, which resets the logic so the new config takes effect
 * on the next first explore.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.action.GameAction;
import com.rensalix.game.BaseGame;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Dimension;

/** Contains methods specific to Minesweeper game, e.g. mapping a move to an action. */
public final class MinesweeperGame extends BaseGame {

  private final MinesweeperLogic logic;

  /**
   * EASY and HARD use the shared beginner and expert presets, MEDIUM builds a 16 by 16 field with
   * 40 mines, and EXPERT a 30 by 24 field with 200.
   */
  public static MinesweeperConfig configFor(AIDifficulty difficulty) {
    MinesweeperConfig config = null;
    switch (difficulty) {
      case EASY:
        config = MinesweeperConfigs.beginnerConfig();
        break;
      case MEDIUM:
        config = new MinesweeperConfig(Dimension.of(16, 16), 40);
        break;
      case HARD:
        config = MinesweeperConfigs.expertConfig();
        break;
      case EXPERT:
        config = new MinesweeperConfig(Dimension.of(30, 24), 200);
        break;
    }
    return config;
  }

  @Override
  protected final void applySettings(TwoPlayerBoardGameSettings settings) {
    logic.setConfig(configFor(settings.getDifficulty()));
    // Reset drops the current board and both histories, so the next explore builds a field from
    // the new config.
    logic.reset();
  }

  public MinesweeperGame(LoggerFactory loggerFactory, MinesweeperLogic logic) {
    super(loggerFactory, logic);
    this.logic = logic;
  }

  @Override
  protected final void onSettingsChanged(TwoPlayerBoardGameSettings settings) {
    applySettings(settings);
  }

  @Override
  protected final GameAction toAction(PieceMove move) {
    return new BoardAction(logic.applyMove((MinesweeperPieceMove) move));
  }
}
