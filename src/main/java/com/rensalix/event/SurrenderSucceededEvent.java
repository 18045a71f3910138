/*
 * Event without payload whose type method returns SURRENDER_SUCCEEDED.
 */
package com.rensalix.event;

public final class SurrenderSucceededEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.SURRENDER_SUCCEEDED;
    }
}
