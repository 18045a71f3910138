/*
 * Event without payload whose type method returns GAME_SAVED.
 */
package com.rensalix.event;

public final class GameSavedEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.GAME_SAVED;
    }
}
