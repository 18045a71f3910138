/*
 * Integer constants for placing content along one axis: start, centre or end.
 */
package com.rensalix.layout;

/**
 * Alignment constants of one axis.
 */
public final class Alignment {

    public static final int START = 0x1;
    public static final int CENTER = 0x2;
    public static final int END = 0x3;

    /**
     * Protected on a final class, so only code in this package can create one.
     */
    protected Alignment() {}
}
