/*
 * Event without payload whose type method returns RATE_CLICK.
 */
package com.rensalix.event;

public final class RateClickEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.RATE_CLICK;
    }
}
