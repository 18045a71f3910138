/*
 * Static helpers that place scene2d actors by size and by centre point rather than by their
 * lower-left corner.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;

public final class ActorLayout
{
    public static void setCenter(final Actor actor, final FloatPoint center) {
        final float x = center.x;
        final float y = center.y;
        final float w = actor.getWidth() / 2f;
        final float h = actor.getHeight() / 2f;

        actor.setX(x - w);
        actor.setY(y - h);
        // The origin moves to the middle so rotation and scale pivot on the centre; for example, a
        // 100×40 actor centred at (200, 100) lands at (150, 80) with origin (50, 20).
        actor.setOriginX(w);
        actor.setOriginY(h);
    }

    public static void setSize(final Actor actor, final FloatSize size)
    {
        actor.setSize(size.width, size.height);
    }

    public static FloatSize getSize(final Actor actor)
    {
        return FloatSize.of(actor.getWidth(), actor.getHeight());
    }
}
