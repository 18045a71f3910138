/*
 * Group that can be zoomed about a movable centre point and clips its drawing while zoomed. A
 * resize notifies the registered listeners, lets subclasses place children through layoutChildren,
 * and then resets the centre to the middle. setZoom clamps and applies the scale, clampOrigin
 * keeps the centre in range, and draw uses that centre as the scale origin.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Lists;
import com.rensalix.layout2.FloatSize;
import com.rensalix.ui.listener.ClickAction;

import java.util.List;

public class ScaledGroup extends Group
{
    private final List<ClickAction> resizeListeners = Lists.newArrayList();

    public float scale = 1.0F;

    public float centerX;
    public float centerY;

    @Override
    public void sizeChanged()
    {
        super.sizeChanged();

        for (final ClickAction listener : resizeListeners)
            listener.run();

        // Listeners and layoutChildren both run before the centre is reset, so during them centerX
        // and centerY still hold the values from before this resize.
        layoutChildren();

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    protected void layoutChildren() {
    }

    public final void setZoom(float zoom, final boolean allowOvershoot)
    {
        // Math.max and Math.min return NaN when given NaN, so without this return a NaN zoom would
        // reach setScale.
        if (Float.isNaN(zoom)) {
            return;
        }

        scale = zoom;
        // With overshoot the range is 0.9 to getMaxScale() × 1.1, otherwise 1 to getMaxScale();
        // for example zoom 5 with overshoot becomes 3.3, and zoom 0.5 becomes 0.9.
        scale = Math.max(allowOvershoot ? 0.9f : 1.0f, scale);
        scale = Math.min(getMaxScale() * (allowOvershoot ? 1.1f : 1.0f), scale);

        setScale(scale);
        clampOrigin();
    }

    /**
     * Subclasses can override this to change the zoom ceiling, which setZoom multiplies by 1.1
     * when overshoot is allowed.
     */
    public float getMaxScale()
    {
        return 3.0f;
    }

    protected final FloatSize getBounds() {
        return FloatSize.of(getWidth(), getHeight());
    }

    public final void addResizeListener(final ClickAction listener)
    {
        resizeListeners.add(listener);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha)
    {
        final boolean zoomed = scale != 1.0f;

        // The origin is set from the zoom centre on each frame, so the scale pivots around that
        // point.
        if (zoomed) {
            setOriginX(centerX);
            setOriginY(centerY);

            // The clip covers the group grown by the padding on every side. With zero padding it
            // is exactly the group's own area. An empty clip area shows nothing and pushes no
            // scissor, so nothing is drawn or popped.
            batch.flush();
            if (!clipBegin(
                    getX() - getClipPaddingX(),
                    getY() - getClipPaddingY(),
                    getWidth() + getClipPaddingX() * 2,
                    getHeight() + getClipPaddingY() * 2)) {
                return;
            }
        }

        super.draw(batch, parentAlpha);

        if (zoomed) {
            // Flushing before clipEnd draws the children's queued sprites while the scissor is
            // still active, and clipEnd then pops the scissor that clipBegin pushed.
            batch.flush();
            clipEnd();
        }
    }

    public float getClipPaddingX()
    {
        return 0;
    }

    public float getClipPaddingY()
    {
        return 0;
    }

    // Keeps the zoom origin centred when not zoomed in, otherwise within the bounds plus a small margin.
    public final void clampOrigin()
    {
        if (scale <= 1) {
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;

        } else {
            final float width = getWidth();
            final float height = getHeight();

            // For example, with a width of 800 the zoomed centerX is kept between -40 and 840.
            final float pad = 40;

            centerX = Math.max(centerX, 0 - pad);
            centerY = Math.max(centerY, 0 - pad);

            centerX = Math.min(centerX, width + pad);
            centerY = Math.min(centerY, height + pad);
        }
    }
}
