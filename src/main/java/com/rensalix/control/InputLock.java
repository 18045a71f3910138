/*
 * Reports whether board input must be held off right now.
 */
package com.rensalix.control;

/** Blocks board input while an action is shown. */
public interface InputLock {
  boolean isBusy();
}
