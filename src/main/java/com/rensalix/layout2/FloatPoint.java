/*
 * Immutable pair of float coordinates with value equality, built through of.
 */
package com.rensalix.layout2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class FloatPoint {
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FloatPoint that = (FloatPoint) o;

    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
    return Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0;
  }

  @Override
  public int hashCode() {
    // Boxes both floats. Float hashing agrees with Float.compare equality, so equal points hash
    // alike.
    return Arrays.hashCode(new Object[]{x, y});
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("x", x)
        .add("y", y)
        .toString();
  }

  public final float x;
  public final float y;

  public static FloatPoint of(float x, float y) {
    return new FloatPoint(x, y);
  }

  private FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
