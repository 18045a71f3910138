/*
 * Each constant carries its minute count, read through getMinute: NO_TIME is 0, TIME_10 is 10 and
 * TIME_INF is 60.
 */
package com.rensalix.serializable.settings;

/** Time limit per side, in minutes. */
public enum TimeConstraints {
  NO_TIME(0),
  TIME_10(10),
  TIME_INF(60);

  private final int minute;

  TimeConstraints(int minute) {
    this.minute = minute;
  }

  public int getMinute() {
    return minute;
  }
}
