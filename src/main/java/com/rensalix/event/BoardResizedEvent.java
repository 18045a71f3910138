/*
 * Event without payload whose type method returns BOARD_RESIZED.
 */
package com.rensalix.event;

public final class BoardResizedEvent implements TypedEvent {
    @Override
    public EventType type() {
        return EventType.BOARD_RESIZED;
    }
}
