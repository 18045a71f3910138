/*
 * Four difficulty levels, each carrying a level from 1 to 4 that sets its star string and picks
 * one of four values the caller supplies.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
  EASY(1),
  MEDIUM(2),
  HARD(3),
  EXPERT(4);

  private final int difficultyLevel;

  AIDifficulty(int difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }

  public final String getStarDescription() {
    return Strings.repeat("★", difficultyLevel);
  }

  /**
   * A null difficulty throws NullPointerException at the switch.
   */
  public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
    switch (difficulty) {
      case EASY:
        return easy;
      case MEDIUM:
        return medium;
      case HARD:
        return hard;
      default:
        return expert;
    }
  }
}
