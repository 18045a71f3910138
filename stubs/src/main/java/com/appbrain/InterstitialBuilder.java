// Stands in for the ad SDK's interstitial builder (com.appbrain.InterstitialBuilder): it keeps what
// it is given; the ad server refuses, so no interstitial is ever shown.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class InterstitialBuilder {

    public AdId adId;
    public Activity activity;
    public Context context;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        this.activity = activity;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        this.context = context;
        return this;
    }
}
