/*
 * Draws a right-aligned number with a faint copy of the same font behind it; both labels sit at
 * the same centre in the given group. Both start with the sample text "888", but setValue changes
 * only the front label, so the shadow keeps that text.
 */
package com.rensalix;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.Strings;
import com.rensalix.color.ColorUtils;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.ui.layout.ActorLayout;
import com.rensalix.ui.ButtonFactory;

public final class NumberLabel {

    private final Label shadowLabel;
    public final Label label;
    /**
     * The shadow draws at 20% opacity.
     */
    private final float shadowAlpha = 0.2f;
    private final boolean padZeros;
    private final int digits;

    public NumberLabel(ButtonFactory factory, BitmapFont font, Color color, Group group) {
        // Fixed at three zero-padded digits for every instance.
        digits = 3;
        padZeros = true;
        final String textSample = Strings.repeat("8", digits);
        shadowLabel = factory.createLabel(
                textSample,
                font,
                ColorUtils.toArgb(ColorUtils.withAlpha(color, shadowAlpha)));
        group.addActor(shadowLabel);
        shadowLabel.setAlignment(Align.right);

        label = factory.createLabel(textSample, font, ColorUtils.toArgb(color));
        label.setAlignment(Align.right);
        group.addActor(label);
        // Brings the main label in front of the shadow so it draws on top.
        label.toFront();
    }

    public void setTouchable(Touchable touchable) {
        shadowLabel.setTouchable(touchable);
        label.setTouchable(touchable);
    }

    public void setPosition(FloatPoint point) {
        ActorLayout.setCenter(shadowLabel, point);
        ActorLayout.setCenter(label, point);
    }

    public void setValue(int value) {
        // The width is a minimum: 7 gives "007", 42 gives "042", 1234 stays "1234" and -5 gives
        // "-05".
        final String text = padZeros ? String.format("%0" + digits + "d", value) : String.valueOf(value);
        label.setText(text);
    }

    /**
     * The shadow keeps the new colour but at 20% alpha.
     */
    public void setColor(int color) {
        final Color labelColor = ColorUtils.toColor(color);
        label.getStyle().fontColor = labelColor;
        shadowLabel.getStyle().fontColor = ColorUtils.withAlpha(labelColor, shadowAlpha);
    }
}
