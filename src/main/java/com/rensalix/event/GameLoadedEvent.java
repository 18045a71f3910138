/*
 * Event without payload whose type method returns GAME_LOADED.
 */
package com.rensalix.event;

public final class GameLoadedEvent implements TypedEvent {
    @Override
    public EventType type() {
        return EventType.GAME_LOADED;
    }
}
