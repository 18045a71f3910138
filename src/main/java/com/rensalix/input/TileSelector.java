/*
 * Tracks a focused coordinate through press, hover, release, tap and long-press input. Each focus
 * change goes to a highlighter and is posted on an event bus. On release or tap, the tile map is
 * asked to select the coordinate unless the input lock is busy. A long press selects with the flag
 * set to true and marks the gesture consumed, so the release that follows does not select a second
 * time.
 */
package com.rensalix.input;

import com.rensalix.tile.CoordinateListener;
import com.rensalix.tile.TileMap;
import com.rensalix.control.InputLock;
import com.rensalix.event.CellFocusChangedEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.serializable.tile.Coordinate;

/**
 * Tracks the focused tile and forwards taps and long presses to the tile map.
 */
public final class TileSelector<COORD extends Coordinate> implements TileInputHandler<COORD> {

    private COORD selected;

    /**
     * Set by a long press and cleared by the next press; a release made while it is set skips the
     * tile-map selection.
     */
    private boolean consumed;

    private final TileMap<COORD> tileMap;

    private final CoordinateListener<COORD> highlighter;

    private final Options options;

    private final EventBus<TypedEvent> eventBus;

    private final InputLock inputLock;

    public TileSelector(
            TileMap<COORD> tileMap,
            CoordinateListener<COORD> highlighter,
            Options options,
            EventBus<TypedEvent> eventBus,
            InputLock inputLock) {
        this.tileMap = tileMap;
        this.highlighter = highlighter;
        this.options = options;
        this.eventBus = eventBus;
        this.inputLock = inputLock;
    }

    private boolean isInputLocked() {
        return inputLock.isBusy();
    }

    @Override
    public void onPress(COORD coord) {
        // Clearing the flag here means a long press only suppresses the release that ends its own
        // press.
        consumed = false;
        setSelected(coord);
    }

    @Override
    public void onRelease(COORD coord) {
        // For example, press, long press, release: the long press already selected with true, so
        // the release only clears focus.
        if (!consumed && !isInputLocked()) {
            tileMap.select(coord, false);
        }
        setSelected(null);
    }

    @Override
    public void onCancel() {
        setSelected(null);
    }

    @Override
    public void onHover(COORD coord) {
        setSelected(coord);
    }

    @Override
    public void onTap(COORD coord) {
        if (!isInputLocked()) {
            tileMap.select(coord, false);
        }
        setSelected(null);
    }

    @Override
    public void onLongPress(COORD coord) {
        if (options.enabled) {
            // Focus is cleared and consumed is set even when the lock is busy, so the later
            // release still selects nothing.
            if (!isInputLocked()) tileMap.select(coord, true);
            setSelected(null);
            consumed = true;
        }
    }

    /**
     * Every call, including one with null, updates the highlighter and posts a
     * CellFocusChangedEvent, so listeners see a cleared focus as null.
     */
    private void setSelected(COORD newValue) {
        selected = newValue;
        highlighter.onChanged(selected);
        eventBus.post(new CellFocusChangedEvent(selected));
    }

    public static final class Options {

        final boolean enabled = true;

    }

}
