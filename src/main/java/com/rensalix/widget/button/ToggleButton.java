/*
 * A text button with a public enabled flag that drives only its opacity.
 */
package com.rensalix.widget.button;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class ToggleButton extends TextButton
{
    public boolean enabled = true;

    public ToggleButton(final String text, final TextButtonStyle style)
    {
        super(text, style);
    }

    /**
     * Changes only opacity, to 1 or 0.3, through an action applied on the actor's next act().
     * Touch input is left as it is.
     */
    public final void setEnabled(final boolean enabled)
    {
        // The flag changes at once, while the opacity follows on the next act, so readers of
        // enabled see the new value before the look changes. Each call queues one more alpha
        // action.
        this.enabled = enabled;

        if (enabled) {
            addAction(Actions.alpha(1));
        } else {
            addAction(Actions.alpha(0.3f));
        }
    }
}
