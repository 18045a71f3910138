/*
 * Event without payload whose type method returns ONLINE_GAME_LOADED_FAILURE.
 */
package com.rensalix.event;

public final class OnlineGameLoadedFailureEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.ONLINE_GAME_LOADED_FAILURE;
    }
}
