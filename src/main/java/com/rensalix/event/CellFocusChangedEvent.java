/*
 * Event tagged CELL_FOCUS_CHANGED that carries the coordinate given at construction in a public
 * final field.
 */
package com.rensalix.event;

import com.rensalix.serializable.tile.Coordinate;

public final class CellFocusChangedEvent<COORD extends Coordinate> implements TypedEvent {

    public final COORD coordinate;

    public CellFocusChangedEvent(final COORD coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public EventType type() {
        return EventType.CELL_FOCUS_CHANGED;
    }
}
