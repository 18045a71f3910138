/*
 * A callback that takes no arguments and returns nothing.
 */
package com.rensalix.ui.listener;

public interface ClickAction {
  void run();
}
