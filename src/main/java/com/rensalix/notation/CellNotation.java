/*
 * Parses a letter-then-number cell name into a Cell.
 */
package com.rensalix.notation;

import com.rensalix.serializable.tile.Cell;

/** Reads a cell written by Cell.toString, e.g. "c1" is row 0, column 2. */
public final class CellNotation {

  /**
   * The digits after the first character, minus one, give the first Cell.of argument, and the
   * letter's offset from 'a' gives the second; "a10" gives 9 and 0.
   */
  public static Cell parse(String text) {
    return Cell.of(Integer.parseInt(text.substring(1)) - 1, text.charAt(0) - 'a');
  }
}
