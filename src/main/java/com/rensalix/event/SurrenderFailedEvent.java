/*
 * Event without payload whose type method returns SURRENDER_FAILED.
 */
package com.rensalix.event;

public final class SurrenderFailedEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.SURRENDER_FAILED;
    }
}
