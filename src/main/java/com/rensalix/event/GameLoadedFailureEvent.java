/*
 * Event without payload whose type method returns GAME_LOADED_FAILURE.
 */
package com.rensalix.event;

public final class GameLoadedFailureEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.GAME_LOADED_FAILURE;
    }
}
