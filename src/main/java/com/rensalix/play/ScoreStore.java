/*
 * Reads and writes per-key values in a libGDX Preferences store, flushing after every write so
 * each value is persisted at once.
 */
package com.rensalix.play;

import com.badlogic.gdx.Preferences;

/** Best scores and lost-game flags, kept in libGDX preferences. */
public final class ScoreStore {
  private final Preferences preferences;

  public ScoreStore(Preferences preferences) {
    this.preferences = preferences;
  }

  /**
   * True if any value, a score or a lost flag, is stored under the key.
   */
  public boolean contains(String key) {
    return preferences.contains(key);
  }

  public void setLost(String key) {
    preferences.putBoolean(key, true).flush();
  }

  /**
   * Boxed, so a key with nothing stored yields null rather than 0.
   */
  public Long get(String key) {
    return preferences.contains(key) ? preferences.getLong(key) : null;
  }

  public void put(String key, long score) {
    preferences.putLong(key, score).flush();
  }
}
