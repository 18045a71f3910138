// Stands in for the ad SDK's request messages: a part keeps the data and parts it is given.
package com.appbrain.request;

import com.appbrain.proto.ByteData;

public final class RequestProtos {

    public static final class Part {
        public ByteData data;
        public String parts;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public final Part part = new Part();

            public Builder setData(ByteData data) { part.data = data; return this; }
            public Builder setParts(String parts) { part.parts = parts; return this; }
        }
    }
}
