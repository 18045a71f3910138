/*
 * Reads the mute preference on each call, so a change written elsewhere shows at once; when the
 * key is absent, sound is on.
 */
package com.rensalix.sound;

import com.badlogic.gdx.Preferences;

/**
 * Keeps the "mute" flag in the given preferences.
 */
public final class SoundManager {
  public final Preferences preferences;

  public SoundManager(Preferences preferences) {
    this.preferences = preferences;
  }

  public boolean isMuted() {
    return preferences.getBoolean("mute", false);
  }

  public boolean isSoundEnabled() {
    return !isMuted();
  }
}
