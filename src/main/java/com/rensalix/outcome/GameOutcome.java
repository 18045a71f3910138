/*
 * Immutable result of a game: a winning side, or none while undecided.
 */
package com.rensalix.outcome;

import com.rensalix.serializable.side.GameSide;

/** Who won, if anyone: side is null while the game is undecided. */
public final class GameOutcome {
  /**
   * Shared undecided instance, so empty() never allocates.
   */
  private static final GameOutcome EMPTY = new GameOutcome(null);

  public final GameSide side;

  private GameOutcome(GameSide side) {
    this.side = side;
  }

  public static GameOutcome empty() {
    return EMPTY;
  }

  /**
   * of(null) also yields an undecided outcome, but as a new instance rather than EMPTY.
   */
  public static GameOutcome of(GameSide side) {
    return new GameOutcome(side);
  }

  public boolean isDecided() {
    return side != null;
  }

  /**
   * Gives the same answer as isDecided: the game counts as over exactly when a side is set.
   */
  public boolean isOver() {
    return isDecided();
  }
}
