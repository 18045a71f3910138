/*
 * Saves and loads strings by key through the libGDX Preferences passed in.
 */
package storage;

import com.badlogic.gdx.Preferences;

/** Text kept under keys in libGDX preferences. */
public final class StringStore {
    private final Preferences preferences;

    public StringStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean save(String key, String value) {
        // putString returns the same Preferences, so flush is chained and each save is written at
        // once; true is returned every time.
        preferences.putString(key, value).flush();
        return true;
    }

    /** Null when nothing is saved under the key. */
    public String load(String key) {
        return preferences.getString(key, null);
    }
}
