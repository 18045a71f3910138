/*
 * Immutable holder pairing a point with a size; it adds no behavior.
 */
package com.rensalix.layout2;

/*
 * Position and a size.
 */
public final class Placement {
  public final FloatPoint point;
  public final FloatSize size;

  public Placement(FloatPoint point, FloatSize size) {
    this.point = point;
    this.size = size;
  }
}
