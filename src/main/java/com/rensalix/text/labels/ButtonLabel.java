/*
 * Pairs each button constant with its display text, such as DAY_MODE with "Day Mode"; name() still
 * gives the constant name.
 */
package com.rensalix.text.labels;

/**
 * Button texts; toString gives the text shown.
 */
public enum ButtonLabel {
    UNDO("Undo"),
    MENU("Menu"),
    REFRESH("Refresh"),
    DAY_MODE("Day Mode"),
    NIGHT_MODE("Night Mode"),
    SURRENDER("Surrender"),
    BACK("Back"),
    VOLUME_ON("Volume On"),
    VOLUME_OFF("Volume Off");

    private final String text;

    ButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
