package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.controller.ScreenController;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.widget.button.ToggleButton;
import com.rensalix.ui.layout.TableLayouts;

/**
 * Layout helpers for screens.
 */
public final class ScreenLayouts {
    
    /**
     * Lays out a screen's content: top table, optional title, menu buttons and optional
     * bottom table.
     */
    public static void layoutContent(
            BaseScreen target,
            ScreenContent content,
            float screenWidth,
            ButtonFactory buttonFactory) {
        
        /* Top table spanning the width */
        target.add(content.getTopTable())
                .prefWidth(screenWidth)
                .expand()
                .top();
        // Starts a new row, so the title, buttons and bottom table stack below the top table.
        target.row();
        
        /* Optional title label */
        String title = content.getTitle();
        if (title != null) {
            target.add(buttonFactory.createLabel(title));
            // The 120 padding applies to the row after the title, which holds the first menu
            // button.
            target.row().padTop(120.0F);
        }
        
        /* Menu buttons defined by the content */
        for (ButtonSpec buttonSpec : content.getButtons()) {
            // Buttons are added in list order, each on its own row. An empty list adds none.
            ButtonLayout.addMenuButton(target, buttonSpec.label, buttonFactory, buttonSpec.action);
        }
        
        /* Optional bottom table spanning the width */
        Table bottomTable = content.getBottomTable();
        
        if (bottomTable != null) {
            target.add(bottomTable)
                    .prefWidth(screenWidth)
                    .expand()
                    .bottom();
        } else {
            // With no bottom table, an empty expanding actor fills the remaining space below the
            // buttons.
            target.row().padTop(200.0F);
            target.add(new Actor()).expand();
        }
    }
    
    /**
     * Creates a row holding a "Back" button that dismisses the current screen.
     */
    public static Table createBackTable(
            ButtonFactory buttonFactory, 
            ScreenController screenController, 
            float screenWidth) {
        ToggleButton backButton = buttonFactory
                .createButton(ButtonLabel.BACK.toString(), screenController::goBack);
        // The same back row that SaveLoadScreen builds inline.
        return TableLayouts.spreadRow(screenWidth, ButtonFactory.getButtonHeight(), backButton);
    }
}
