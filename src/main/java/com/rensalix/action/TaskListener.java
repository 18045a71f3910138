/*
 * Callback that a task invokes once its work has finished.
 */
package com.rensalix.action;

public interface TaskListener {
  void onDone();
}
