/*
 * Lists the eight one-step moves around a cell, each a row and column offset in -1..1, leaving out
 * (0,0). The constructor is private, so ALL holds every instance.
 */
package com.rensalix.transform;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A step to a neighbouring cell; ALL holds the eight of them. */
public final class BoardTransform {
  public static final List<BoardTransform> ALL = ImmutableList.of(
      new BoardTransform(-1, -1), new BoardTransform(-1, 0), new BoardTransform(-1, 1), new BoardTransform(0, -1),
      new BoardTransform(0, 1), new BoardTransform(1, -1), new BoardTransform(1, 0), new BoardTransform(1, 1));

  public final CellTransform transform;

  private BoardTransform(int rows, int columns) {
    this.transform = new CellTransform(rows, columns);
  }
}
