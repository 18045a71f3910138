/*
 * Holds a fixed set of packed colors built once at class load from hue degrees and saturation and
 * lightness percentages, exposed through static getters. Static fields initialize in textual
 * order, but all are set before any getter can run, so getters placed above their fields still
 * return the built colors.
 */
package com.rensalix.color;

public final class Palette {

  /**
   * Hue and saturation are both zero here, so these two differ only by lightness, 17 versus 15
   * percent.
   */
  private static final int nearBlack = hslToColor(0, 0, 17);
  private static final int black = hslToColor(0, 0, 15);
  public static final int getCream() {
    return cream;
  }
  public static final int getCreamDark() {
    return creamDark;
  }
  public static final int getBlue() {
    return blue;
  }
  public static final int getMint() {
    return mint;
  }
  public static final int getCoral() {
    return coral;
  }
  public static final int getMidnight() {
    return midnight;
  }
  public static final int getBlueDark() {
    return blueDark;
  }

  // Converts hue in degrees and saturation/lightness in percent to a packed color.
  private static int hslToColor(final int h, final int s, final int l) {
    // Multiplying by 1f forces float division, so 204 degrees becomes 204/360 ≈ 0.567 and 76
    // percent becomes 0.76; plain integer division would give 0 for every input below its divisor.
    return ColorCodec.fromHsl(h * 1f / 360f, s * 1f / 100f, l * 1f / 100f);
  }

  /**
   * Arguments read as hue, saturation, lightness: cream passes 42, 25, 94, which reach ColorCodec
   * as about 0.117, 0.25 and 0.94.
   */
  private static final int cream = hslToColor(42, 25, 94);
  private static final int creamDark = hslToColor(42, 30, 84);
  private static final int blue = hslToColor(204, 76, 86);
  private static final int blueDark = hslToColor(204, 78, 73);
  private static final int slate = hslToColor(224, 50, 63);
  private static final int slateDark = hslToColor(224, 56, 51);
  private static final int ivory = hslToColor(222, 24, 95);
  private static final int mint = hslToColor(192, 2, 95);
  private static final int steel = hslToColor(204, 5, 78);
  private static final int grayBlue = hslToColor(184, 10, 65);
  private static final int grayBlueDark = hslToColor(184, 10, 55);
  private static final int midnight = hslToColor(210, 45, 37);
  private static final int midnightDark = hslToColor(210, 45, 31);
  private static final int coral = hslToColor(6, 74, 91);
  private static final int coralDark = hslToColor(6, 78, 75);
  private static final int paper = hslToColor(356, 53, 94);
  private static final int orange = hslToColor(28, 85, 90);
  private static final int peach = hslToColor(24, 100, 83);

  public static final int getMidnightDark() {
    return midnightDark;
  }

  public static final int getNearBlack() {
    return nearBlack;
  }

  public static final int getOrange() {
    return orange;
  }

  public static final int getPeach() {
    return peach;
  }

  public static final int getCoralDark() {
    return coralDark;
  }
}
