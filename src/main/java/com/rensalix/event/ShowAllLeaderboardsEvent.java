/*
 * Event without payload whose type method returns SHOW_ALL_LEADERBOARDS.
 */
package com.rensalix.event;

public final class ShowAllLeaderboardsEvent implements TypedEvent {

    @Override
    public EventType type() {
        return EventType.SHOW_ALL_LEADERBOARDS;
    }
}
