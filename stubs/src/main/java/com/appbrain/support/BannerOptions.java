// Stands in for the ad SDK's banner options and click callback.
package com.appbrain.support;

import com.appbrain.AdConfig;
import com.appbrain.protocol.PlacementProtos;

class BannerOptions {

    int layoutIndex;
    int colorIndex;
    int titleIndex;
    int descriptionIndex;
    AdConfig adConfig;
    PlacementProtos.Placement placement;

    void onAdClicked() {
    }
}
