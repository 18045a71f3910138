/*
 * Identifies a tile's marking: three shared constants for flag, question and mine, plus digit
 * tiles 1 to 8 created on demand. Ids are 1 to 3 for the constants and 4 to 11 for the digits, and
 * TileKindFactory maps an id back to its kind.
 */
package com.rensalix.minesweeper.presenter;

import com.google.common.base.Preconditions;
import com.rensalix.piece.Piece;
import com.rensalix.util.identity.Identifiable;

import java.util.Arrays;

public final class TileKind implements Piece {

    public static final TileKind FLAG = new TileKind(1, 0);

    public static final TileKind QUESTION = new TileKind(2, 0);

    public static final TileKind MINE = new TileKind(3, 0);

    // Ids of digit tiles start right after MINE.
    private static final int DIGIT_BASE = MINE.id + 1;

    private static final TileKind[] VALUES = new TileKind[] {FLAG, QUESTION, MINE};

    public static final class TileKindFactory implements Identifiable.Factory {

        @Override
        public Identifiable create(int id) {
            for (TileKind kind : VALUES) if (kind.id == id) return kind;
            // Any id that matches no constant is read as a digit: id 5 gives digit 2, while ids
            // outside 4 to 11 fail the check in ofDigit.
            return ofDigit(id - DIGIT_BASE + 1);
        }

    }

    public static TileKind ofDigit(int digit) {
        Preconditions.checkState(digit > 0 && digit <= 8);
        // Returns a fresh instance on each call, so digit kinds must be compared with equals,
        // which checks id and digit, not with ==.
        return new TileKind(DIGIT_BASE + digit - 1, digit);
    }

    final int digit;

    private final int id;

    private TileKind(int id, int digit) {
        this.id = id;
        this.digit = digit;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return this == FLAG ? "Flag" : this == QUESTION ? "Question" : this == MINE ? "Mine" : "DIGIT " + digit;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o != null && getClass() == o.getClass() && id == ((TileKind) o).id
                && digit == ((TileKind) o).digit;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {id, digit});
    }

}
