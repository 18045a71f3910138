/*
 * Encodes a libGDX Pixmap into PNG bytes held in memory.
 */
package com.rensalix.image;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PngEncoder {

    public static byte[] toPngBytes(final Pixmap pixmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final PixmapIO.PNG encoder = new PixmapIO.PNG();
        try {
            encoder.write(stream, pixmap);
        } catch (IOException e) {
            // Encoding failed, no bytes to return
            return null;
        } finally {
            // Runs on both paths, so the encoder is disposed even when the write fails and null is
            // returned.
            encoder.dispose();
        }
        return stream.toByteArray();
    }

}
