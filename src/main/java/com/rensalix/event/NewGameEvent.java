/*
 * Event without payload whose type method returns NEW_GAME.
 */
package com.rensalix.event;

public final class NewGameEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.NEW_GAME;
    }
}
