/*
 * A shared Runnable that does nothing, handed out as a single instance through getInstance.
 */
package com.rensalix.action;

public final class NoOpRunnable implements Runnable {
  private static final NoOpRunnable instance = new NoOpRunnable();

  private NoOpRunnable() {
  }

  @Override
  public void run() {
  }

  public static Runnable getInstance() {
    return instance;
  }
}
