/*
 * Event without payload whose type method returns NEW_HIGH_SCORE.
 */
package com.rensalix.event;

public final class NewHighScoreEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.NEW_HIGH_SCORE;
    }
}
