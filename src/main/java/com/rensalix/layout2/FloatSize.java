/*
 * Immutable width and height pair with value equality; GridLayout uses it for cell sizes, and the
 * layers use it for actor sizes.
 */
package com.rensalix.layout2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class FloatSize {
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FloatSize that = (FloatSize) o;

    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so such sizes
    // compare by their exact bits.
    return Float.compare(that.width, width) == 0 && Float.compare(that.height, height) == 0;
  }

  @Override
  public int hashCode() {
    // Boxes both floats, and Float hashing agrees with this equals, so equal sizes hash alike.
    return Arrays.hashCode(new Object[]{width, height});
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("width", width)
        .add("height", height)
        .toString();
  }

  public final float width;
  public final float height;

  public static FloatSize of(float width, float height) {
    return new FloatSize(width, height);
  }

  private FloatSize(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
