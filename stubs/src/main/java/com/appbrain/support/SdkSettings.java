// Stands in for the ad SDK's settings: no placement is configured.
package com.appbrain.support;

import com.appbrain.protocol.PlacementProtos;

final class SdkSettings {

    private static final SdkSettings INSTANCE = new SdkSettings();

    static SdkSettings getInstance() {
        return INSTANCE;
    }

    PlacementProtos.Placement getPlacement(boolean create) {
        return null;
    }
}
