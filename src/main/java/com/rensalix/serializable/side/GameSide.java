/*
 * opponent swaps the two sides: FIRST gives SECOND and SECOND gives FIRST.
 */
package com.rensalix.serializable.side;

/** The two sides of a game. */
public enum GameSide {
  FIRST,
  SECOND;

  public GameSide opponent() {
    return this == FIRST ? SECOND : FIRST;
  }
}
