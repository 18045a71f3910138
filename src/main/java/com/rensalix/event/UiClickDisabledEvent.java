/*
 * Event without payload whose type method returns UI_CLICK_DISABLED.
 */
package com.rensalix.event;

public final class UiClickDisabledEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.UI_CLICK_DISABLED;
    }
}
