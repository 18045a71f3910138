/*
 * Charges elapsed frame time to one side's clock. Deltas build up in a fraction, and only whole
 * seconds are taken off the profile's counter, with the remainder carried to the next call.
 */
package com.rensalix.session;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

/** The running game's clocks: each side's seconds count down from the time limit. */
public final class GameTimer {
  /** Set while a menu covers the board. */
  public boolean paused;
  /** Replaced for each game. */
  public TwoPlayerMutableTimeProfile profile;
  private float fraction;

  /** Runs the side's clock for delta seconds; a game without a time limit keeps its clocks. */
  public void elapse(GameSide side, float delta) {
    fraction += delta;
    // With fraction 0.7 and delta 0.5 the sum is 1.2, so 1 second is charged and 0.2 is carried.
    // The carry also moves on in games without a time limit.
    int seconds = (int) fraction;
    fraction -= seconds;
    if (profile.noTimeLimit) {
      return;
    }
    if (side == GameSide.FIRST) {
      profile.firstSeconds -= seconds;
    } else {
      profile.secondSeconds -= seconds;
    }
  }

  /**
   * What the side's clock shows, the seconds left of its time limit; the time played is the limit
   * less this.
   */
  public int getElapsedSeconds(GameSide side) {
    return side == GameSide.FIRST ? profile.firstSeconds : profile.secondSeconds;
  }
}
