// Stands in for the ad SDK's click handler: the ad server refuses, so a click opens nothing.
package com.appbrain.support;

import android.util.Base64;

import com.appbrain.common.ServiceLocator;
import com.appbrain.protocol.AdEnums;
import com.appbrain.protocol.PlacementProtos;

final class AdClickHandler {

    static final class ClickOptions {
        final AdRequestSource source;
        final AdEnums.AdType type;
        int clickId;
        boolean fromBanner;

        ClickOptions(AdRequestSource source, AdEnums.AdType type) {
            this.source = source;
            this.type = type;
        }
    }

    static void handle(ServiceLocator locator, ClickOptions options) {
    }

    static String encodePlacement(PlacementProtos.Placement placement) {
        return placement == null ? null : Base64.encodeToString(placement.toByteArray(), Base64.NO_WRAP);
    }
}
