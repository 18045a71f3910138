/*
 * Maps board cells for display: when the config enables flipping and the current settings are
 * single-player or network with the second side human, orient rotates the cell 180 degrees using
 * the current board dimension; otherwise the cell is returned unchanged. orientNullable passes
 * null through.
 */
package com.rensalix.orientation;

import com.rensalix.source.DimensionSource;
import com.rensalix.source.GameSettingsSource;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardOrientation {
  private final GameSettingsSource settingsSource;
  private final DimensionSource<Cell, Dimension> dimensionSource;
  private final Config config;

  public static final class Config {
    public Config() {
      this.flipSecondPlayer = false;
    }

    /**
     * Package-private and final; the public constructor sets it to false.
     */
    final boolean flipSecondPlayer;
  }

  public BoardOrientation(GameSettingsSource settingsSource, DimensionSource<Cell, Dimension> dimensionSource, Config config) {
    this.settingsSource = settingsSource;
    this.dimensionSource = dimensionSource;
    this.config = config;
  }

  public final Cell orient(Cell cell) {
    final boolean flipCell;
    if (config.flipSecondPlayer) {
      // Settings are read on each call, so a change of game settings takes effect on the next
      // orient.
      TwoPlayerBoardGameSettings settings = settingsSource.current();
      final boolean oneHumanSide = settings.getType() == GameSettingsType.ONE_PLAYER || settings.getType() == GameSettingsType.NETWORK;
      // Other game types never flip, even with flipping enabled.
      flipCell = oneHumanSide && settings.isHuman(GameSide.SECOND);
    } else {
      flipCell = false;
    }

    // Rotate the board by 180 degrees so the second side sees it from its own end.
    if (flipCell) {
      final Dimension dim = dimensionSource.getDimension();
      // On an 8 by 8 board cell (0, 2) maps to (7, 5); applying orient twice returns the original
      // cell.
      int row = dim.getNumberOfRows() - 1 - cell.getRow();
      int column = dim.getNumberOfColumns() - 1 - cell.getColumn();
      return Cell.of(row, column);
    }
    return cell;
  }

  public final Cell orientNullable(Cell cell) {
    return cell == null ? null : orient(cell);
  }
}
