// Stands in for the ad SDK's event message that a request part is built from.
package com.appbrain.proto;

public interface ProtoEvent {
    ProtoMessage.Builder toBuilder();
}
