// Stands in for the ad SDK's preferences and background executor: the preferences are the app's
// own SharedPreferences, from the context the SDK was started with (com.appbrain.AppBrain.init).
package com.appbrain.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.AppBrain;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class AppBrainPrefs {

    private static final AppBrainPrefs INSTANCE = new AppBrainPrefs();

    public final Supplier<SharedPreferences> preferences =
            () -> AppBrain.context.getSharedPreferences("appbrain", Context.MODE_PRIVATE);

    private final Executor executor = Executors.newSingleThreadExecutor();

    public static AppBrainPrefs getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
