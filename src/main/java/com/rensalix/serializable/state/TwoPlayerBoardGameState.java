/*
 * Serializable snapshot of a game's settings, its moves in order, extra per-move text and the time
 * profile; the getters return the stored references.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.io.Serializable;
import java.util.List;

/** A saved game: its settings, its moves from the start, and the clocks. */
public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Serializable {
  private final TwoPlayerBoardGameSettings gameSettings;
  private final List<MOVE> moves;
  private final List<String> extraMovesInfo;
  private final TwoPlayerMutableTimeProfile timeProfile;

  /**
   * The lists and the time profile are kept by reference, so later changes the caller makes to
   * them show through the getters.
   */
  public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings, List<MOVE> moves,
      List<String> extraMovesInfo, TwoPlayerMutableTimeProfile timeProfile) {
    this.gameSettings = gameSettings;
    this.moves = moves;
    this.extraMovesInfo = extraMovesInfo;
    this.timeProfile = timeProfile;
  }

  public TwoPlayerBoardGameSettings getGameSettings() {
    return gameSettings;
  }

  public List<MOVE> getMoves() {
    return moves;
  }

  public List<String> getExtraMovesInfo() {
    return extraMovesInfo;
  }

  public TwoPlayerMutableTimeProfile getTimeProfile() {
    return timeProfile;
  }
}
