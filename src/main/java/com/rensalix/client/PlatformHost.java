/*
 * Combines an Executor for game-thread callbacks with starting Android screens for a result;
 * requestCode lets the activity match each returning result to its request.
 */
package com.rensalix.client;

import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * The platform the game services run on: execute runs a callback on the game thread, and
 * startForResult opens a screen whose result comes back through the activity.
 */
public interface PlatformHost extends Executor {

    void startForResult(Intent intent, int requestCode);
}
