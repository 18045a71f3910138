/*
 * Maps each difficulty to the label text shown on its button.
 */
package com.rensalix.serializable.settings;

/** Text shown for a difficulty. */
public interface AIDifficultyRenderingConfigurator {
  String getDescription(AIDifficulty difficulty);
}
