/*
 * Plays an action on the board and calls back once it has been shown.
 */
package com.rensalix.control;

import com.rensalix.action.GameAction;

/** Shows actions on the board; onFinish runs once the action has been shown. */
public interface ActionSink<A extends GameAction> {
  void execute(A action, Runnable onFinish);
}
