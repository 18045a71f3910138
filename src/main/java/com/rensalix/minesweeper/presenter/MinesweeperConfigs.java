package com.rensalix.minesweeper.presenter;

import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.tile.Dimension;

/**
 * Predefined game configurations.
 */
public final class MinesweeperConfigs {

  /**
   * Returns configurations for a 9x9 board with 10 mines.
   */
  public static MinesweeperConfig beginnerConfig() {
    // 81 cells, 10 of which hold mines.
    return new MinesweeperConfig(Dimension.of(9, 9), 10);
  }

  /**
   * Returns configurations for a 30x16 board with 99 mines.
   */
  public static MinesweeperConfig expertConfig() {
    // The arguments follow the 30x16 order of the javadoc. 99 of the 480 cells hold mines.
    return new MinesweeperConfig(Dimension.of(30, 16), 99);
  }
}
