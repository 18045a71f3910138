// Stands in for the ad SDK's protocol message base: a message is written to and read back from
// bytes by Java serialization.
package com.appbrain.proto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class ProtoMessage implements Serializable {

    public static final ProtoParser PARSER =
            data -> new ObjectInputStream(new ByteArrayInputStream(data)).readObject();

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static class Builder {
        protected final ProtoMessage message;

        public Builder(ProtoMessage message) {
            this.message = message;
        }

        public final ProtoMessage build() {
            return message;
        }
    }
}
