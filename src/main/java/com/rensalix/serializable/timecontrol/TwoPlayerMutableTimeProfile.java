/*
 * Holds the two clocks of a two-player game as public seconds counters that callers change in
 * place; noTimeLimit is fixed at creation, and an unlimited profile starts both counters at zero.
 */
package com.rensalix.serializable.timecontrol;

import java.io.Serializable;

/** Seconds left on each side's clock, or no limit. */
public final class TwoPlayerMutableTimeProfile implements Serializable {
  public final boolean noTimeLimit;
  public int firstSeconds;
  public int secondSeconds;

  private TwoPlayerMutableTimeProfile(boolean noTimeLimit, int firstSeconds, int secondSeconds) {
    this.noTimeLimit = noTimeLimit;
    this.firstSeconds = firstSeconds;
    this.secondSeconds = secondSeconds;
  }

  public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerMutableTimeProfile(true, 0, 0);
  }

  /**
   * There is no range check, so zero or negative seconds are stored as given.
   */
  public static TwoPlayerMutableTimeProfile create(int firstSeconds, int secondSeconds) {
    return new TwoPlayerMutableTimeProfile(false, firstSeconds, secondSeconds);
  }
}
