/*
 * One-axis placement math. It converts a position measured from the container's start into one
 * relative to the container's origin (gravity) and the item's reference point (align).
 */
package com.rensalix.layout;

public final class AxisLayout {

    final float itemSize;
    final int align;
    final float containerSize;
    final int gravity;

    public AxisLayout(final float itemSize, final int align, final float containerSize, final int gravity) {
        this.itemSize = itemSize;
        this.align = align;
        this.containerSize = containerSize;
        this.gravity = gravity;
    }


    /**
     * Container 100 with CENTER gravity and item 20 with START align: centerAt(0) passes 40,
     * giving 40 − 50 = −10; with CENTER align it gives 0.
     */
    public final float alignOffset(final float position) {
        float effectivePosition = position;
        if (gravity == Alignment.CENTER) {
            effectivePosition += -containerSize / 2f;
        } else if (gravity == Alignment.END) {
            effectivePosition += -containerSize;
        }
        if (align == Alignment.CENTER) {
            effectivePosition += itemSize / 2f;
        } else if (align == Alignment.END) {
            effectivePosition += itemSize;
        }
        return effectivePosition;
    }

    public final float centerAt(final float offset) {
        return alignOffset(containerSize / 2f - itemSize / 2f + offset);
    }

    public final float endAt(final float offset) {
        // Container 100, item 20, offset 5 passes 75, placing the item 5 units from the far edge
        // before the alignment shift.
        return alignOffset(containerSize - itemSize - offset);
    }
}
