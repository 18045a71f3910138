// Stands in for the ad SDK's immutable byte string.
package com.appbrain.proto;

public final class ByteData {

    public final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyOf(byte[] bytes) {
        return new ByteData(bytes.clone());
    }
}
