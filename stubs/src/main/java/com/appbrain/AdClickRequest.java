// Stands in for the ad SDK's ad click request: it keeps the config and placement it is given.
package com.appbrain;

import com.appbrain.protocol.PlacementProtos;

public final class AdClickRequest {
    public AdConfig config;
    public PlacementProtos.Placement placement;

    public void setPlacement(PlacementProtos.Placement placement) {
        this.placement = placement;
    }
}
