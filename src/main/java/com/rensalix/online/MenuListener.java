/*
 * Callbacks the online play code uses to show the board again and to hand over a selected match.
 */
package com.rensalix.online;

/** Takes match updates from the game services and brings the board back. */
public interface MenuListener {
  void showGameScreen();

  void handleOnlineMatch(OnlineMatch onlineMatch, boolean isAutomatch);
}
