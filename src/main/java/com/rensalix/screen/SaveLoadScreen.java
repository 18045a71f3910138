/*
 * Builds a save/load screen as a table of three rows: a top bar whose Back button calls goBack, a
 * Save Game button, and a grid of eight slot buttons with no action.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.controller.ScreenController;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.widget.button.ToggleButton;
import com.rensalix.ui.layout.TableLayouts;

@AutoFactory
public final class SaveLoadScreen extends BaseScreen {
    public SaveLoadScreen(@Provided ButtonFactory buttonFactory, ScreenController screenController, Viewport viewport) {
        ToggleButton toggleButton = buttonFactory
                .createButton(ButtonLabel.BACK.toString(), screenController::goBack);
        float screenWidth = viewport.getWorldWidth();
        add(TableLayouts.spreadRow(screenWidth, ButtonFactory.getButtonHeight(), toggleButton))
                .prefWidth(screenWidth)
                .top();
        row();
        // saveGameAction.get() is called once here, so the button keeps the action obtained at
        // construction.
        Button saveGameButton = buttonFactory
                .createButton("Save Game", buttonFactory.saveGameAction.get());
        add(saveGameButton);
        row();
        
        Button[] buttons = new Button[8];
        for (int i = 0; i < buttons.length; i++) {
            // Slots are numbered from 0, so the labels run from "Slot 0" to "Slot 7".
            buttons[i] = buttonFactory
                    .createButton("Slot " + i, SaveLoadRefreshRunnable.get());
        }
        
        // The grid is given three quarters of the world height, for example 600 for a height of
        // 800, and expand lets the row take the remaining space.
        add(TableLayouts.gridOf(viewport.getWorldHeight() * 3 / 4, screenWidth, buttons))
                .prefWidth(screenWidth)
                .expand();
    }
    
    @Override
    protected final String getScreenName() {
        return "Save/Load Game";
    }
    
    @Override
    protected final boolean isModal() {
        // Not modal, so a screen pushed on top fades this one fully to alpha 0.
        return false;
    }
}
