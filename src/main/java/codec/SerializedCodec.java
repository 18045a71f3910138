/*
 * Writes a value with Java object streams and wraps the bytes in Base64, and decode reverses both
 * steps. Stream failures are rethrown as unchecked exceptions, so callers never handle a checked
 * IOException.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Base64;

/** Codec through Java serialization, as Base64 text; no text decodes to null. */
public final class SerializedCodec<T> implements Codec<T> {
  @Override
  public String encode(T value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream is closed before the bytes are read because closing flushes the object stream's
    // buffered data; reading inside the try could return a truncated record.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return Base64.getEncoder().encodeToString(bytes.toByteArray());
  }

  @Override
  @SuppressWarnings("unchecked")
  public T decode(String text) {
    // Null text returns null without reaching the Base64 decoder.
    if (text == null) {
      return null;
    }
    // Malformed Base64 makes the decoder throw IllegalArgumentException, which this catch does not
    // cover.
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
      // The cast is unchecked, so an object of another class passes here and fails with
      // ClassCastException only where the caller uses it as T.
      return (T) in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
