// Stands in for the ad SDK's entry point (com.appbrain.AppBrain): init keeps the application
// context that the SDK's preferences are read from; nothing reaches an ad server.
package com.appbrain;

import android.content.Context;

public final class AppBrain {

    public static Context context;

    public static void init(Context context) {
        AppBrain.context = context.getApplicationContext();
    }
}
