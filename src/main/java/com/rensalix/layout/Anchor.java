/*
 * Pairs horizontal and vertical Alignment values; instances come only from start() or center().
 */
package com.rensalix.layout;

public final class Anchor {

    public final int horizontal;
    public final int vertical;


    private Anchor(final int horizontal, final int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }


    /**
     * Both axes are set to START, so the item's reference point is its corner.
     */
    public static Anchor start() {
        return new Anchor(Alignment.START, Alignment.START);
    }

    public static Anchor center() {
        return new Anchor(Alignment.CENTER, Alignment.CENTER);
    }
}
