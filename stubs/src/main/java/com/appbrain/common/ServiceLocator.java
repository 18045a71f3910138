// Stands in for the ad SDK's per-context service lookup.
package com.appbrain.common;

import android.content.Context;

public final class ServiceLocator {

    public final Context context;

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public static ServiceLocator from(Context context) {
        return new ServiceLocator(context);
    }
}
