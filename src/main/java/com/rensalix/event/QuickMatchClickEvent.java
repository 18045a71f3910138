/*
 * Event without payload whose type method returns QUICK_MATCH_CLICK.
 */
package com.rensalix.event;

public final class QuickMatchClickEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.QUICK_MATCH_CLICK;
    }
}
