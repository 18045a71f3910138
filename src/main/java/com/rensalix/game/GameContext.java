/*
 * Per-game record that GameSession creates afresh on every start or load, so each game gets a new
 * random id. The session fills both histories in play and sets reported once the end has been
 * announced.
 */
package com.rensalix.game;

import com.rensalix.board.BoardView;
import com.rensalix.online.OnlineMatch;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.UUID;

/** One game: its settings, the online match it belongs to, and what it keeps per move. */
public final class GameContext {
  /** Tells this game apart from every other one. */
  public final String id = UUID.randomUUID().toString();
  public final TwoPlayerBoardGameSettings settings;
  /** The board before each move. */
  public final History<BoardView<?, ?, ?>> boardHistory = new History<>();
  /** The clock of the side to move before each move. */
  public final History<Integer> timeHistory = new History<>();
  /** The outcome a surrender gave, null while nobody has surrendered. */
  public GameOutcome surrender;
  /**
   * Null for an offline game; on load it is taken from the match, and it is null when there is no
   * match.
   */
  final String matchId;
  OnlineMatch match;
  boolean reported;

  GameContext(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
    this.settings = settings;
    this.matchId = matchId;
    this.match = match;
  }
}
