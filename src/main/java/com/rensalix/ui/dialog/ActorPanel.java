/*
 * A group that shows a flat grey background under a flipped frame built by the injected factory,
 * and on each resize gives both children the group's full size and centres them in it. The border
 * is added first so it is drawn beneath the frame.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.graphics.Color;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.layout.Anchor;
import com.rensalix.layout.BoxLayout;
import com.rensalix.ui.layout.ActorLayout;

@AutoFactory
public final class ActorPanel extends ScaledGroup
{
    private static final Color BORDER_COLOR = Color.valueOf("#c0c0c0");

    /**
     * A radius of zero makes the corner arcs and edge strips empty, so only the centre rectangle
     * is filled and the corners stay square.
     */
    private final RoundedBackground border = new RoundedBackground(0, BORDER_COLOR);
    private final EdgeFrame frame;

    public ActorPanel(@Provided final BoardFrameFactory boardFrameFactory)
    {
        addActor(border);

        frame = boardFrameFactory.create(10);
        frame.setFlipped(true);

        addActor(frame);
    }

    @Override
    protected final void layoutChildren()
    {
        ActorLayout.setSize(frame, getBounds());
        // The size is set before centring because setCenter offsets by the actor's current half
        // width and height.
        ActorLayout.setCenter(frame, new BoxLayout(ActorLayout.getSize(frame),
                Anchor.center(),
                getBounds(),
                Anchor.start()).center());

        ActorLayout.setSize(border, getBounds());
        ActorLayout.setCenter(border, new BoxLayout(ActorLayout.getSize(border),
                Anchor.center(),
                getBounds(),
                Anchor.start()).center());
    }
}
