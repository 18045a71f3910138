package com.rensalix.layout;

import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;

/**
 * Pairs two AxisLayouts. xSize gives the item size and ySize the container size. xAlign gives the
 * item's reference point and yAlign the container's origin.
 */
public final class BoxLayout {

    public final AxisLayout xAxis;
    public final AxisLayout yAxis;

    private final FloatSize xSize;
    private final Anchor xAlign;
    private final FloatSize ySize;
    private final Anchor yAlign;


    public BoxLayout(
            final FloatSize xSize, final Anchor xAlign,
            final FloatSize ySize, final Anchor yAlign) {
        this.xSize = xSize;
        this.xAlign = xAlign;
        this.ySize = ySize;
        this.yAlign = yAlign;
        // Width fields feed the x axis and height fields feed the y axis.
        this.xAxis = new AxisLayout(xSize.width, xAlign.horizontal, ySize.width, yAlign.horizontal);
        this.yAxis = new AxisLayout(xSize.height, xAlign.vertical, ySize.height, yAlign.vertical);
    }


    /**
     * Center relative to container's origin.
     *
     * @return Box origin point.
     */
    public final FloatPoint center() {
        return placeAt(0f, 0f);
    }

    public final FloatPoint centerHorizontally(final float offset) {
        // Same result as placeAt(offset, 0f).
        return FloatPoint.of(xAxis.centerAt(offset), yAxis.centerAt(0f));
    }

    public final FloatPoint placeAt(final float xOffset, final float yOffset) {
        return FloatPoint.of(xAxis.centerAt(xOffset), yAxis.centerAt(yOffset));
    }

    public final FloatPoint alignRight(final float xOffset) {
        return FloatPoint.of(xAxis.endAt(xOffset), yAxis.centerAt(0f));
    }

    public final FloatPoint alignLeft(final float xOffset) {
        // xOffset is taken as the start position itself, not as an offset from the centre.
        return FloatPoint.of(xAxis.alignOffset(xOffset), yAxis.centerAt(0f));
    }
}
