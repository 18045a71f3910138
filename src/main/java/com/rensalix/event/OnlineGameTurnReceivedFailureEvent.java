/*
 * Event without payload whose type method returns ONLINE_GAME_TURN_RECEIVED_FAILURE.
 */
package com.rensalix.event;

public final class OnlineGameTurnReceivedFailureEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
    }
}
