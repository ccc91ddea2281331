/*
 * Converts each Float it receives into an x,y ValuePair whose coordinates both move linearly with
 * that one input.
 */
package app.view;

import app.trip.rx.ValuePair;

import i0.d.v.k;

import k0.t.c.i;

/** Maps a progress value to the point (offsetX + scaleX * value, offsetY + scaleY * value). */
public final class AffinePointMapper<T, R> implements k {
  public final float offsetX;
  public final float offsetY;
  public final float scaleX;
  public final float scaleY;

  /**
   * Arguments come as offset then scale for x, then for y, which differs from the field order, so
   * callers must pass them that way.
   */
  public AffinePointMapper(float offsetX, float scaleX, float offsetY, float scaleY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override public Object apply(Object value) {
    if (value == null) {
      i.a("it");
      throw null;
    }
    float floatValue = ((Float) value).floatValue();
    // Example: offsetX 10, scaleX 2 and input 3 give x = 2 * 3 + 10 = 16.
    return new ValuePair<>(Float.valueOf((this.scaleX * floatValue) + this.offsetX),
        Float.valueOf((this.scaleY * floatValue) + this.offsetY));
  }
}
