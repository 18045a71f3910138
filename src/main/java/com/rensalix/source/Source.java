/*
 * A single getter for a value that changes over time, called whenever it is needed.
 */
package com.rensalix.source;

/** Supplies the current value of something that changes as the game goes on. */
public interface Source<T> {
  T current();
}
