/*
 * Connects the client's host interface to Android: commands are posted to the libGDX application
 * loop, and screens that return a result are started on the activity's UI thread, so either may be
 * called from another thread.
 */
package com.rensalix.services;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.rensalix.client.PlatformHost;

/**
 * Runs callbacks on the libGDX thread and opens screens from the activity's UI thread.
 */
public final class AndroidPlatform implements PlatformHost {

    private final Activity activity;

    public AndroidPlatform(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Runnable command) {
        Gdx.app.postRunnable(command);
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        activity.runOnUiThread(() -> activity.startActivityForResult(intent, requestCode));
    }
}
