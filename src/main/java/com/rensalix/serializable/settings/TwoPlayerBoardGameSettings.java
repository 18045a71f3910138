/*
 * Immutable match settings made of a mode, the human side, an AI difficulty and time constraints,
 * built only through the three mode factories and the two copy methods. getPlayerTypeForSide works
 * out who controls a side from the mode and the human side, and isAI, isHuman and isNetworkPlayer
 * all go through it. getMutableTimeProfile turns the time constraints into a fresh clock profile
 * that gives both sides the same starting seconds.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.io.Serializable;
import java.util.Arrays;

public final class TwoPlayerBoardGameSettings implements Serializable {
  private final GameSettingsType type;
  private final GameSide humanSide;
  private final AIDifficulty difficulty;
  private final TimeConstraints timeConstraints;

  public static TwoPlayerBoardGameSettings onePlayer(
    GameSide humanSide,
    AIDifficulty difficulty,
    TimeConstraints timeConstraints
  ) {
    return new TwoPlayerBoardGameSettings(
      GameSettingsType.ONE_PLAYER,
      humanSide,
      difficulty,
      timeConstraints
    );
  }

  /**
   * Human side and difficulty stay null, so both sides resolve to human whichever side is asked
   * about.
   */
  public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(
      GameSettingsType.TWO_PLAYER,
      null,
      null,
      timeConstraints
    );
  }

  /**
   * Difficulty stays null, and every side other than humanSide is a network player.
   */
  public static TwoPlayerBoardGameSettings online(
    GameSide humanSide,
    TimeConstraints timeControl
  ) {
    return new TwoPlayerBoardGameSettings(
      GameSettingsType.NETWORK,
      humanSide,
      null,
      timeControl
    );
  }

  /**
   * Copies keep the mode, so changing side or difficulty never switches one mode to another; on
   * two-player settings neither field changes who plays.
   */
  public final TwoPlayerBoardGameSettings withHumanSide(GameSide humanSide) {
    return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints);
  }

  public final TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
    return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints);
  }

  private TwoPlayerBoardGameSettings(
    GameSettingsType type,
    GameSide humanSide,
    AIDifficulty difficulty,
    TimeConstraints timeConstraints
  ) {
    this.type = type;
    this.humanSide = humanSide;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
  }

  /**
   * Sides are matched by identity against humanSide. For example, one-player settings give HUMAN
   * for humanSide and AI for the other side, while network settings give NETWORK for the other
   * side.
   */
  public final int getPlayerTypeForSide(GameSide side) {
    int playerType;

    if (type == GameSettingsType.TWO_PLAYER) {
      playerType = PlayerType.HUMAN;
    } else if (type == GameSettingsType.NETWORK) {
      if (side == humanSide) {
        playerType = PlayerType.HUMAN;
      } else {
        playerType = PlayerType.NETWORK;
      }
    } else if (type == GameSettingsType.ONE_PLAYER) {
      if (side == humanSide) {
        playerType = PlayerType.HUMAN;
      } else {
        playerType = PlayerType.AI;
      }
    } else {
      // Any other mode fails this check with an IllegalStateException; the 0 below only satisfies
      // definite assignment.
      Preconditions.checkState(false, "Cannot get here");
      playerType = 0;
    }
    return playerType;
  }

  public final TimeConstraints getTimeConstraints() {
    return timeConstraints;
  }

  public final boolean isAI(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.AI;
  }

  public final boolean isHuman(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.HUMAN;
  }

  public final boolean isNetworkPlayer(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.NETWORK;
  }

  public final TwoPlayerMutableTimeProfile getMutableTimeProfile() {
    TwoPlayerMutableTimeProfile timeProfile;
    if (isNoTimeLimit()) {
      timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    } else {
      // Minutes become seconds for both clocks, so a 5-minute limit gives 300 and 300.
      int initialSeconds = getTimeLimitMinute() * 60;
      timeProfile = TwoPlayerMutableTimeProfile.create(initialSeconds, initialSeconds);
    }
    return timeProfile;
  }

  public final GameSide getHumanSide() {
    return humanSide;
  }

  public final GameSettingsType getType() {
    return type;
  }

  public final int getTimeLimitMinute() {
    // Throws NullPointerException if the settings were built with null time constraints.
    return timeConstraints.getMinute();
  }

  public final boolean isNoTimeLimit() {
    return timeConstraints == TimeConstraints.NO_TIME;
  }

  public final AIDifficulty getDifficulty() {
    return difficulty;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
        // Fields are compared by reference, so two settings match only when each field holds the
        // same instance or both are null.
        if (type != that.type ||
          humanSide != that.humanSide ||
          difficulty != that.difficulty ||
          timeConstraints != that.timeConstraints) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields, in the same order, that equals compares; null fields hash as 0.
    return Arrays.hashCode(new Object[]{type, humanSide, difficulty, timeConstraints});
  }
}
