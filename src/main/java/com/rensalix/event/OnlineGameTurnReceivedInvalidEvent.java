/*
 * Event without payload whose type method returns ONLINE_GAME_TURN_RECEIVED_INVALID.
 */
package com.rensalix.event;

public final class OnlineGameTurnReceivedInvalidEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
    }
}
