/*
 * Carries the running activity and its interstitial builder as public, mutable fields.
 */
package com.rensalix.di;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

/**
 * The activity-scoped values AndroidLauncher fills before the game is built. BACK on the board
 * screen starts it, which leaves the activity.
 */
public final class ActivityHolder implements Startable {
  public Activity activity;
  public InterstitialBuilder interstitial;

  @Override
  public void start() {
    // Throws NullPointerException if the activity has not been filled in yet.
    activity.finish();
  }
}
