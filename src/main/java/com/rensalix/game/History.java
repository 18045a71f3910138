/*
 * A last-in-first-out list; GameSession pushes one entry per played move, and pop hands back the
 * newest.
 */
package com.rensalix.game;

import java.util.ArrayList;
import java.util.List;

/** Entries kept one per move, so that an undo can drop the last one. */
public final class History<T> {
  private final List<T> entries = new ArrayList<>();

  void push(T entry) {
    entries.add(entry);
  }

  /** Removes and returns the last entry; null when there is none (a loaded game keeps none). */
  public T pop() {
    // Removes from the end, so repeated pops return the entries newest first.
    return entries.isEmpty() ? null : entries.remove(entries.size() - 1);
  }
}
