/*
 * Dagger factory that builds a new LocalLeaderboardStore on each get. Each store subscribes to the
 * event bus the provider supplies at that moment.
 */
package com.rensalix.play.leaderboard;

import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLeaderboardStoreFactory implements Factory {

    private final Provider<EventBus<Notification>> eventBusProvider;

    public LocalLeaderboardStoreFactory(Provider<EventBus<Notification>> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return new LocalLeaderboardStore(eventBusProvider.get());
    }
}
