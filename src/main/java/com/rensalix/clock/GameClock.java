/*
 * Gives the context of the game that is currently being timed.
 */
package com.rensalix.clock;

import com.rensalix.game.GameContext;

/** Tells which game is on the clock. */
public interface GameClock {
  GameContext current();
}
