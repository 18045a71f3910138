/*
 * Event tagged NEW_ONLINE_GAME that carries an integer game id supplied by the poster.
 */
package com.rensalix.event;

public final class NewOnlineGameEvent implements TypedEvent {

    public final int gameId;

    public NewOnlineGameEvent(final int gameId) {
        this.gameId = gameId;
    }

    @Override
    public EventType type() {
        return EventType.NEW_ONLINE_GAME;
    }
}
