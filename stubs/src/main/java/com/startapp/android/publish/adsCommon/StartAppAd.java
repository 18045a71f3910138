// Stands in for the StartApp ad SDK's ads; the stand-in shows no splash ad in any case.
package com.startapp.android.publish.adsCommon;

public final class StartAppAd {

    public static void disableSplash() {
    }
}
