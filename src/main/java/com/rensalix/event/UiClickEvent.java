/*
 * Event without payload whose type method returns UI_CLICK.
 */
package com.rensalix.event;

public final class UiClickEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.UI_CLICK;
    }
}
