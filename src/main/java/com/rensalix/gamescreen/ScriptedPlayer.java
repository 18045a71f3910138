package com.rensalix.gamescreen;

/**
 * Plays scripted turns on a board game screen.
 */
public interface ScriptedPlayer {

  /**
   * Called once per turn; the implementation tracks its own progress between calls.
   */
  void playTurn(BoardGameScreen<?, ?, ?, ?> screen);

  boolean isFinished();

}
