/*
 * Builds a menu with a back row and four buttons, each forwarding a click to one screen-controller
 * method: quick match, play online, invitations and rematch. The menu keeps no state of its own.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.collect.ImmutableList;
import com.rensalix.controller.ScreenController;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.ui.ButtonFactory;

/**
 * Online play: quick match, matches, invitations and rematch.
 */
public final class OnlineMenu extends BaseScreen {
    public OnlineMenu(
            LocalizedResources localizedResources,
            ButtonFactory buttonFactory,
            ScreenController screenController,
            Viewport viewport) {
        // The width is read once from the viewport when the menu is built.
        float screenWidth = viewport.getWorldWidth();
        // The method references bind screenController now, so every click goes to this same
        // controller instance.
        ScreenLayouts.layoutContent(this, new MenuContent(getScreenName(),
                ScreenLayouts.createBackTable(buttonFactory, screenController, screenWidth), null,
                ImmutableList.of(
                        new ButtonSpec("Quick Match", screenController::onQuickMatchClicked),
                        new ButtonSpec("Play Online", screenController::onPlayOnline),
                        new ButtonSpec("Invitations", screenController::onMatchInvitations),
                        new ButtonSpec("Rematch", screenController::onRematch))),
                screenWidth, buttonFactory);
    }

    @Override
    protected final boolean isModal() {
        return false;
    }

    @Override
    protected final String getScreenName() {
        return "Online";
    }
}
