/*
 * Shared singleton Runnable whose run() does nothing, for callers that need a task with no effect.
 */
package com.rensalix.gamescreen;

final class NoOpRunnable implements Runnable {

  private static final NoOpRunnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable() {}

  public static Runnable instance() {
    return INSTANCE;
  }

  @Override
  public void run() {
  }

}
