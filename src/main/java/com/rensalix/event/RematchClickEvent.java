/*
 * Event without payload whose type method returns REMATCH_CLICK.
 */
package com.rensalix.event;

public final class RematchClickEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.REMATCH_CLICK;
    }
}
