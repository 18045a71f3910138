// Stands in for the StartApp ad SDK's start call; the ad server refuses, so nothing is shown.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
