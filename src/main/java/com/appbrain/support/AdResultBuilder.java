/*
 * Turns an event into a request part. The event's builder is passed to a subclass through
 * fillResult, and the bytes of the built message become the part's data alongside the given parts
 * string. The public overload takes its placement from SdkSettings.getPlacement(false); the
 * package-private one lets callers pass their own.
 */
package com.appbrain.support;

import com.appbrain.proto.ByteData;
import com.appbrain.proto.ProtoEvent;
import com.appbrain.proto.ProtoMessage;
import com.appbrain.protocol.PlacementProtos;
import com.appbrain.request.RequestProtos;

public abstract class AdResultBuilder {

    final SdkSettings settings = SdkSettings.getInstance();

    public final RequestProtos.Part.Builder buildResult(ProtoEvent event, String parts) {
        return buildResult(event, parts, settings.getPlacement(false));
    }

    final RequestProtos.Part.Builder buildResult(ProtoEvent event, String parts, PlacementProtos.Placement optionalPlacement) {
        ProtoMessage.Builder builder = event.toBuilder();
        fillResult(builder, optionalPlacement);
        RequestProtos.Part.Builder result = RequestProtos.Part.newBuilder();
        result.setData(ByteData.copyOf(builder.build().toByteArray()));
        result.setParts(parts);
        return result;
    }

    public abstract void fillResult(ProtoMessage.Builder builder, PlacementProtos.Placement placement);
}
