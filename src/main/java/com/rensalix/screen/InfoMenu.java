/*
 * Builds a titled menu that holds only a back row: its button list is empty and it has no bottom
 * table.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.collect.ImmutableList;
import com.rensalix.controller.ScreenController;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.ui.ButtonFactory;

/**
 * Info screen with a back row.
 */
public final class InfoMenu extends BaseScreen {
    public InfoMenu(
            LocalizedResources localizedResources,
            ButtonFactory buttonFactory,
            ScreenController screenController,
            Viewport viewport) {
        float screenWidth = viewport.getWorldWidth();
        // getScreenName supplies the title, and the width is read once from the viewport when the
        // menu is built.
        ScreenLayouts.layoutContent(this, new MenuContent(getScreenName(),
                ScreenLayouts.createBackTable(buttonFactory, screenController, screenWidth), null,
                ImmutableList.of()), screenWidth, buttonFactory);
    }

    @Override
    protected final boolean isModal() {
        return false;
    }

    @Override
    protected final String getScreenName() {
        return "Info";
    }
}
