/*
 * Click action that flips the stored flag mode between STANDARD and QUICK by enabling or disabling
 * the QuickFlag preference, then refreshes the HUD so its colors and flag button follow.
 */
package com.rensalix.minesweeper.presenter;

/**
 * Switches between standard and quick flag mode and refreshes the HUD.
 */
final class ToggleFlagAction implements Runnable {

  private final GameHud hud;
  private final FlagPreference settings;

  private ToggleFlagAction(GameHud hud, FlagPreference settings) {
    this.hud = hud;
    this.settings = settings;
  }

  public static Runnable of(GameHud hud, FlagPreference settings) {
    return new ToggleFlagAction(hud, settings);
  }

  @Override
  public final void run() {
    int flagMode = this.settings.getFlagMode();
    // Any mode value other than STANDARD flips to STANDARD.
    int flip =
        flagMode == FlagPreference.FlagMode.STANDARD ? FlagPreference.FlagMode.QUICK
            : FlagPreference.FlagMode.STANDARD;
    if (flip == FlagPreference.FlagMode.QUICK) {
      this.settings.preferences.enable("QuickFlag");
    } else {
      this.settings.preferences.disable("QuickFlag");
    }
    // refresh reads the mode back from settings, so it must run after the preference write.
    hud.refresh();
  }
}
