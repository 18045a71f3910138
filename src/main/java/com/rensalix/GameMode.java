/*
 * Names the two play modes; the component always wires ONE_PLAYER.
 */
package com.rensalix;

/** Whether the app plays a game for one player or for two. */
public enum GameMode {
  ONE_PLAYER,
  TWO_PLAYER
}
