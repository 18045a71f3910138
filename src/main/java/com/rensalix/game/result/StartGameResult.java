/*
 * Carries the settings, id and match for a new online game in final fields; the constructor stores
 * them as given, without checks.
 */
package com.rensalix.game.result;

import com.rensalix.online.OnlineMatch;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** A match update that starts a new online game. */
public final class StartGameResult {
  public final TwoPlayerBoardGameSettings settings;
  public final String id;
  public final OnlineMatch match;

  public StartGameResult(TwoPlayerBoardGameSettings settings, String id, OnlineMatch match) {
    this.settings = settings;
    this.id = id;
    this.match = match;
  }
}
