/*
 * Declares a startable step with done listeners, which andThen joins into sequences.
 */
package com.rensalix.action;

/**
 * A step that runs on start and tells its listeners when it is done.
 */
public interface Task {
  void addListener(TaskListener listener);

  void start();

  /**
   * Returns a task that runs this one, then next, and is done when next is.
   */
  Task andThen(Task next);
}
