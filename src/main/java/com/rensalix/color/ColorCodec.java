/*
 * Static helpers that split and build 32-bit ARGB ints, plus a conversion from HSL to an opaque
 * RGB color.
 */
package com.rensalix.color;

/**
 * Packs and unpacks ARGB colors, one 0..255 channel per byte.
 */
public final class ColorCodec {

  public static int alpha(final int color) {
    // The unsigned shift keeps alpha non-negative for colors whose top bit is set, such as
    // 0xFF000000.
    return (color >>> 24) & 0xff;
  }

  public static int red(final int color) {
    // The mask drops the sign bits that the signed shift copies in.
    return (color >> 16) & 0xff;
  }

  public static int green(final int color) {
    return (color >> 8) & 0xff;
  }

  public static int blue(final int color) {
    return color & 0xff;
  }

  public static int fromArgb(final int a, final int r, final int g, final int b) {
    // The channels are not masked, so a value outside 0..255 bleeds into the neighbouring channel.
    return (a << 24) | (r << 16) | (g << 8) | b;
  }

  /**
   * Hue, saturation and lightness in 0..1 give an opaque color.
   */
  public static int fromHsl(final float h, final float s, final float l) {
    // Worked example: h = 0, s = 1, l = 0.5 gives q = 1 and p = 0. Red samples t = 1/3 and gets q,
    // green samples t = 0 and gets p, and blue wraps to about 2/3 and gets p, so the result is
    // opaque red, 0xFFFF0000.
    final float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
    final float p = 2 * l - q;
    return fromArgb(255, channel(p, q, h + 1f / 3), channel(p, q, h), channel(p, q, h - 1f / 3));
  }

  private static int channel(final float p, final float q, float t) {
    // Wraps only once, which covers h in 0..1 shifted by up to a third either way.
    t = t < 0 ? t + 1 : t > 1 ? t - 1 : t;
    final float v = t < 1f / 6 ? p + (q - p) * 6 * t
        : t < 0.5f ? q
        : t < 2f / 3 ? p + (q - p) * (2f / 3 - t) * 6
        : p;
    // Rounds to the nearest of the 256 channel steps.
    return Math.round(v * 255);
  }
}
