// Stands in for the ad SDK's server response messages.
package com.appbrain.protocol;

import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;

public final class ResponseProtos {

    public static final class EventResponse extends ProtoMessage {
        public static ProtoParser parser() {
            return PARSER;
        }
    }
}
