/*
 * Wraps libGDX preferences in boolean flags: enable, disable and putFlag write and flush, reads
 * default to false, and scores go to the ScoreMap rather than the preferences.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.play.leaderboard.ScoreKey;
import com.rensalix.play.leaderboard.ScoreMap;

/**
 * Flags and values kept in libGDX preferences. A flag is a boolean that is false until enabled;
 * every write is flushed at once.
 */
public final class SettingsStore {
    private final Preferences preferences;
    private final ScoreMap scores;

    public SettingsStore(Preferences preferences, ScoreMap scores) {
        this.preferences = preferences;
        this.scores = scores;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public void enable(String key) {
        // Each write is flushed on its own, so a run of enables costs one flush apiece.
        preferences.putBoolean(key, true).flush();
    }

    public void disable(String key) {
        preferences.putBoolean(key, false).flush();
    }

    public void putFlag(String key) {
        enable(key);
    }

    /** The score goes to the tracker of its leaderboard. */
    public void putLong(ScoreKey key, long value) {
        // Nothing is written to the preferences; the update step of that key's entry decides what
        // is kept.
        scores.getEntry(key).update(value);
    }
}
