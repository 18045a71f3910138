/*
 * Subtype of BoardView with raw type arguments and no members of its own.
 */
package com.rensalix.board;

public interface PlayableBoardView extends BoardView {
}
