// Stands in for the ad SDK's interstitial builder (com.appbrain h_2): it keeps what it is given;
// the ad server refuses, so no interstitial is ever shown.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class h_2 {

    public a_2 placement;
    public Activity activity;
    public Context context;

    public static h_2 a() {
        return new h_2();
    }

    public h_2 a(a_2 placement) {
        this.placement = placement;
        return this;
    }

    public h_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public h_2 a(Context context) {
        this.context = context;
        return this;
    }
}
