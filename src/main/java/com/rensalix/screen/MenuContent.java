/*
 * Immutable ScreenContent that returns exactly the title, tables and button list it was built
 * with; the list is kept by reference, not copied.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Content of a menu: a title, a back row on top, its buttons and an optional bottom table.
 */
final class MenuContent implements ScreenContent {
    private final String title;
    private final Table topTable;
    /**
     * May be null; the screens here pass null when they have no bottom row.
     */
    private final Table bottomTable;
    private final List<ButtonSpec> buttons;

    MenuContent(String title, Table topTable, Table bottomTable, List<ButtonSpec> buttons) {
        this.title = title;
        this.topTable = topTable;
        this.bottomTable = bottomTable;
        this.buttons = buttons;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<ButtonSpec> getButtons() {
        return buttons;
    }

    @Override
    public Table getTopTable() {
        return topTable;
    }

    @Override
    public Table getBottomTable() {
        return bottomTable;
    }
}
