/*
 * Mutable state shared by a game session and its per-frame task: flags for whether the task is
 * registered and whether the game changed, plus the session, its timer and a source for this
 * device's side.
 */
package com.rensalix.scheduler;

import com.rensalix.game.GameSession;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.GameTimer;
import com.rensalix.source.Source;

/** The running session as its per-frame task sees it. */
public final class SchedulerState {
  /** Set once the session's task is registered with the scheduler. */
  public boolean started;
  /** Set when the game has changed; the next tick saves it and checks for its end. */
  public boolean changed;
  public final GameTimer timer;
  public final GameSession<?, ?, ?, ?> game;
  /** The side this device plays. */
  public final Source<GameSide> sideSource;

  public SchedulerState(GameSession<?, ?, ?, ?> game, GameTimer timer) {
    this.game = game;
    this.timer = timer;
    // Reads the current game on every call, so the side follows whichever game the session holds
    // at that moment.
    this.sideSource = () -> game.current().settings.getHumanSide();
  }

  /** True once a side has surrendered the running game. */
  public boolean isOver() {
    // A null surrender means the game is still running.
    return game.current().surrender != null;
  }
}
