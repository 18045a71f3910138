/*
 * Scene actor that fills its bounds with one colour and rounded corners. In a single filled
 * ShapeRenderer pass it draws a centre rectangle, four edge strips one radius thick and four
 * quarter-circle arcs in the corners.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class RoundedBackground extends ShapeActor
{
    private final float radius;
    Color color;

    public RoundedBackground(final float radius, final Color color)
    {
        this.radius = radius;
        this.color = color;
    }

    @Override
    protected final void drawShapes(final ShapeRenderer shapeRenderer, final float parentAlpha)
    {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // The copy keeps the stored colour intact, so fading does not compound: alpha 1 under
        // parent alpha 0.5 draws at 0.5 on every frame.
        final Color c = new Color(color);
        c.a *= parentAlpha;
        shapeRenderer.setColor(c);

        final float width = getWidth();
        final float height = getHeight();

        shapeRenderer.rect(0 + radius, 0 + radius, width - radius * 2, height - radius * 2);

        shapeRenderer.rect(0 + radius, 0, width - radius * 2, radius);
        shapeRenderer.rect(0 + width - radius, 0 + radius, radius, height - radius * 2);

        shapeRenderer.rect(0 + radius, 0 + height - radius, width - radius * 2, radius);
        shapeRenderer.rect(0, 0 + radius, radius, height - radius * 2);

        // Each arc is centred one radius in from both edges, with angles in degrees: bottom-left
        // spans 180 to 270, bottom-right 270 to 360, top-right 0 to 90 and top-left 90 to 180.
        shapeRenderer.arc(0 + radius, 0 + radius,               radius, 180, 90);
        shapeRenderer.arc(0 + width - radius, 0 + radius,       radius, 270, 90);
        shapeRenderer.arc(0 + width - radius, 0 + height - radius, radius, 0, 90);
        shapeRenderer.arc(0 + radius, 0 + height - radius, radius, 90, 90);

        shapeRenderer.end();
    }
}
