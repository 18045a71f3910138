/*
 * Converts between packed int colors and libGDX Color objects, dividing each 0..255 channel by 255
 * one way and rounding and clamping back to 0..255 the other way.
 */
package com.rensalix.color;

import com.badlogic.gdx.graphics.Color;

public final class ColorUtils {

  public static Color toColor(final int color) {
    return new Color(
      ColorCodec.red(color) / 255f,
      ColorCodec.green(color) / 255f,
      ColorCodec.blue(color) / 255f,
      ColorCodec.alpha(color) / 255f);
  }

  public static int toArgb(final Color color) {
    return ColorCodec.fromArgb(toByte(color.a), toByte(color.r), toByte(color.g), toByte(color.b));
  }

  // Scales a 0..1 channel to 0..255, clamping out-of-range values.
  private static int toByte(final float value) {
    // Math.round takes 0.5 to 128 (from 127.5), and 1.2 gives 306, which is then clamped to 255.
    int iValue = Math.round(255 * value);
    if (iValue < 0) {
      iValue = 0;
    }
    if (iValue > 255) {
      iValue = 255;
    }
    return iValue;
  }

  public static Color withAlpha(final Color color, final float alpha) {
    final Color result = new Color(color);
    result.a = alpha;
    return result;
  }
}
