/*
 * Places an item inside a container by running the same placement on each axis through two
 * AxisLayouts. Each method picks an x strategy and a y strategy and returns the resulting point.
 * Vertical placement is centred in every method except placeAt, which also takes a y offset.
 */
package com.rensalix.layout;

import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;

/**
 * Pairs two AxisLayouts. itemSize gives the item size and containerSize the container size.
 * itemAnchor gives the item's reference point and containerAnchor the container's origin.
 */
public final class BoxLayout {

    public final AxisLayout xAxis;
    public final AxisLayout yAxis;

    private final FloatSize itemSize;
    private final Anchor itemAnchor;
    private final FloatSize containerSize;
    private final Anchor containerAnchor;


    public BoxLayout(
            final FloatSize itemSize, final Anchor itemAnchor,
            final FloatSize containerSize, final Anchor containerAnchor) {
        this.itemSize = itemSize;
        this.itemAnchor = itemAnchor;
        this.containerSize = containerSize;
        this.containerAnchor = containerAnchor;
        // Each axis takes the matching dimension and anchor component from both sizes and anchors.
        this.xAxis = new AxisLayout(itemSize.width, itemAnchor.horizontal, containerSize.width, containerAnchor.horizontal);
        this.yAxis = new AxisLayout(itemSize.height, itemAnchor.vertical, containerSize.height, containerAnchor.vertical);
    }


    /**
     * Center relative to container's origin.
     *
     * @return Box origin point.
     */
    public final FloatPoint center() {
        return placeAt(0f, 0f);
    }

    /**
     * Same as placeAt with a y offset of 0.
     */
    public final FloatPoint centerHorizontally(final float offset) {
        return FloatPoint.of(xAxis.centerAt(offset), yAxis.centerAt(0f));
    }

    public final FloatPoint placeAt(final float xOffset, final float yOffset) {
        return FloatPoint.of(xAxis.centerAt(xOffset), yAxis.centerAt(yOffset));
    }

    /**
     * The x offset is the gap from the container's far edge.
     */
    public final FloatPoint alignRight(final float xOffset) {
        return FloatPoint.of(xAxis.endAt(xOffset), yAxis.centerAt(0f));
    }

    public final FloatPoint alignLeft(final float xOffset) {
        // The x offset is taken as a distance from the container's start, with no centring.
        return FloatPoint.of(xAxis.alignOffset(xOffset), yAxis.centerAt(0f));
    }
}
