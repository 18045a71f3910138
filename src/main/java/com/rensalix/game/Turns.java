/*
 * Answers turn questions by reading, on every call, the side to move from the session's logic and
 * the player kinds from its current settings. It therefore follows each new context without being
 * rebuilt.
 */
package com.rensalix.game;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/** Whose turn it is in the running game, and what that side may do. */
public final class Turns {
  private final GameSession<?, ?, ?, ?> session;

  Turns(GameSession<?, ?, ?, ?> session) {
    this.session = session;
  }

  private TwoPlayerBoardGameSettings settings() {
    return session.current().settings;
  }

  private GameSide side() {
    return session.logic().getCurrentSide();
  }

  public boolean isLocalTurn() {
    // True for any side that the settings do not mark as a network player.
    return !settings().isNetworkPlayer(side());
  }

  public boolean isComputerTurn() {
    return settings().isAI(side());
  }

  /** Only an online game can be surrendered, and only while it runs. */
  public boolean canSurrender() {
    return settings().getType() == GameSettingsType.NETWORK && !session.isFinished();
  }
}
