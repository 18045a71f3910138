package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Defines the content of a screen: title, buttons, top and bottom tables.
 */
public interface ScreenContent {
    /** @return the screen title (can be null) */
    String getTitle();
    
    /** @return list of button specifications (label + action) in order */
    List<ButtonSpec> getButtons();
    
    /** @return the table placed at the top */
    Table getTopTable();
    
    /** @return optional bottom table (can be null) */
    Table getBottomTable();
}
