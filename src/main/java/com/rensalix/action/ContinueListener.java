/*
 * Chains two tasks: when the first finishes, this listener hooks the chain's markDone onto next
 * and then starts next.
 */
package com.rensalix.action;

/**
 * Starts next once the first task of a chain is done, and marks the chain done after next.
 */
final class ContinueListener implements TaskListener {
  private final AbstractTaskChain chain;
  private final Task next;

  ContinueListener(AbstractTaskChain chain, Task next) {
    this.chain = chain;
    this.next = next;
  }

  @Override
  public void onDone() {
    // The listener is added before start, so a task that finishes inside start still reaches
    // markDone.
    next.addListener(chain::markDone);
    next.start();
  }
}
