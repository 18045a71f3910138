// Stands in for the ad SDK's ad placement message.
package com.appbrain.protocol;

import com.appbrain.proto.ProtoMessage;

public final class PlacementProtos {

    public static final class Placement extends ProtoMessage {
    }
}
