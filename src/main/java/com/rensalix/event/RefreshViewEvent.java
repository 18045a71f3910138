/*
 * Event without payload whose type method returns REFRESH_VIEW.
 */
package com.rensalix.event;

public final class RefreshViewEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.REFRESH_VIEW;
    }
}
