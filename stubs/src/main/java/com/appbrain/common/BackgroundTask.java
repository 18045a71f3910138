// Stands in for the ad SDK's background task: doInBackground on a new thread, then onPostExecute
// with its result on the main thread.
package com.appbrain.common;

import android.os.Handler;
import android.os.Looper;

public abstract class BackgroundTask {

    protected abstract Object doInBackground();

    protected abstract void onPostExecute(Object result);

    public final void execute(Void... params) {
        new Thread(() -> {
            Object result = doInBackground();
            new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
        }).start();
    }
}
