// Stands in for the ad SDK's protocol message parser.
package com.appbrain.proto;

public interface ProtoParser {
    Object parseFrom(byte[] data) throws Exception;
}
