/*
 * Pairs a text encoder with its decoder, so values of one type can travel as strings.
 */
package codec;

/** Turns values into text and back. */
public interface Codec<T> {
  String encode(T value);

  T decode(String text);
}
