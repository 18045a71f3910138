/*
 * Event without payload whose type method returns ONLINE_GAME_LOADED.
 */
package com.rensalix.event;

public final class OnlineGameLoadedEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.ONLINE_GAME_LOADED;
    }
}
