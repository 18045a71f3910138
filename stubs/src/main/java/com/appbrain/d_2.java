// Stands in for the ad SDK's init entry (com.appbrain d_2): it keeps the application context
// that the SDK's preferences are read from; nothing reaches an ad server.
package com.appbrain;

import android.content.Context;

public final class d_2 {

    public static Context context;

    public static void a(Context context) {
        d_2.context = context.getApplicationContext();
    }
}
