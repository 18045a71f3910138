package com.rensalix.screen;

import com.rensalix.ui.ButtonFactory;

/**
 * Adds menu buttons to a screen with consistent sizing and spacing.
 */
final class ButtonLayout {
    static void addMenuButton(BaseScreen target, String label, ButtonFactory buttonFactory, Runnable action) {
        // Height is fixed at 140 and width comes from the factory's button size. The next row gets
        // 10 units of top padding.
        target.add(buttonFactory.createToggleButton(label, action, () -> buttonFactory.enabled, () -> ButtonFactory.toggleLabel(buttonFactory)))
                .prefWidth(buttonFactory.buttonSize.getWidth()).height(140.0F);
        target.row().padTop(10.0F);
    }
}
