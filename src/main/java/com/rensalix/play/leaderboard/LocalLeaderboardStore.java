/*
 * Keeps long scores in the libGDX preferences named leaderboard. PreferencesLoader assigns those
 * preferences when a BaseNotification arrives on the event bus.
 */
package com.rensalix.play.leaderboard;

import com.badlogic.gdx.Preferences;
import com.rensalix.event.BaseNotification;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.Notification;
import com.rensalix.util.function.ValueConsumer;

public final class LocalLeaderboardStore implements ScoreStore {

    /**
     * Null until the first BaseNotification is handled. get, put and load all dereference it, so
     * they need that event first.
     */
    Preferences preferences;

    public LocalLeaderboardStore(EventBus<Notification> eventBus) {
        eventBus.subscribe(EventHandlers.runOnEvent(BaseNotification.class, PreferencesLoader.create(this)));
    }

    @Override
    public Long get(final String key) {
        // A missing key gives null instead of getLong's default of 0.
        return preferences.contains(key) ? preferences.getLong(key) : null;
    }

    @Override
    public void put(final String key, final long value) {
        preferences.putLong(key, value);
        // flush writes each put to storage immediately.
        preferences.flush();
    }

    @Override
    public void load(final String key, final ValueConsumer<Long> callback) {
        callback.accept(get(key));
    }
}
