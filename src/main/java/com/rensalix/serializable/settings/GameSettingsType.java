/*
 * Three game kinds a settings object can describe.
 */
package com.rensalix.serializable.settings;

/** Kind of game: against the computer, two on one device, or online. */
public enum GameSettingsType {
  ONE_PLAYER,
  TWO_PLAYER,
  NETWORK
}
