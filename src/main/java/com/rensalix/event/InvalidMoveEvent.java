/*
 * Event without payload whose type method returns INVALID_MOVE.
 */
package com.rensalix.event;

public final class InvalidMoveEvent implements TypedEvent {
    @Override
    public EventType type() {
        return EventType.INVALID_MOVE;
    }
}
