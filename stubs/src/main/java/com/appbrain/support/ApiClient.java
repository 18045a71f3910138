// Stands in for the ad SDK's client of its ad server, which refuses every call.
package com.appbrain.support;

import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;

import java.io.IOException;

final class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    static ApiClient getInstance() {
        return INSTANCE;
    }

    Object call(ProtoMessage request, String method, ProtoParser parser) throws IOException {
        throw new IOException("The ad server refused " + method);
    }
}
