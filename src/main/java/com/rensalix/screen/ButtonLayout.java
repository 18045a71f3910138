package com.rensalix.screen;

import com.rensalix.ui.ButtonFactory;

/**
 * Adds menu buttons to a screen with consistent sizing and spacing.
 */
final class ButtonLayout {
    static void addMenuButton(BaseScreen target, String label, ButtonFactory buttonFactory, Runnable action) {
        // Width and height come from the factory's button size. The next row gets 10 units of top
        // padding.
        target.add(buttonFactory.createToggleButton(label, action, () -> buttonFactory.enabled, () -> ButtonFactory.toggleLabel(buttonFactory)))
                .prefWidth(buttonFactory.buttonSize.getWidth()).height(buttonFactory.buttonSize.getHeight());
        target.row().padTop(10.0F);
    }
}
