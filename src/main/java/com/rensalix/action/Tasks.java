package com.rensalix.action;

public final class Tasks {
  /**
   * Creates instance of task from regular runnable.
   *
   * @param runnable regular runnable to create task from
   * @return instance of task.
   */
  public static Task fromRunnable(final Runnable runnable, String description) {
    return new AbstractTaskChain() {
      @Override
      protected void execute() {
        runnable.run();
        // Reached only if run returns normally; a thrown exception leaves listeners un-notified.
        markDone();
      }
    };
  }

}
