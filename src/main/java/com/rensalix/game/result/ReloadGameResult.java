/*
 * A pair of a match's saved-game bytes and the match itself, both held in final fields.
 */
package com.rensalix.game.result;

import com.rensalix.online.OnlineMatch;

/** A match update whose whole game is loaded. */
public final class ReloadGameResult {
  public final byte[] data;
  public final OnlineMatch match;

  public ReloadGameResult(byte[] data, OnlineMatch match) {
    this.data = data;
    this.match = match;
  }
}
