// Stands in for the ad SDK's created ad view with its tracking string.
package com.appbrain.support;

import android.view.View;

final class CreatedView {

    final View view;
    final String trackingInfo;

    CreatedView(View view, String trackingInfo) {
        this.view = view;
        this.trackingInfo = trackingInfo;
    }
}
