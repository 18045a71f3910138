/*
 * Immutable carrier of a match's id, its turn bytes and a numeric game id, built from a
 * games-service match.
 */
package com.rensalix.online;

/** A turn-based match as the game services deliver it; data is null before the first turn. */
public final class OnlineMatch {
  public final String matchId;
  public final byte[] data;
  public final int gameId;

  /**
   * The byte array is stored as given, not copied, so it is shared with the caller.
   */
  public OnlineMatch(String matchId, byte[] data, int gameId) {
    this.matchId = matchId;
    this.data = data;
    this.gameId = gameId;
  }
}
