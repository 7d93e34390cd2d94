/*
 * Immutable PointF holder typed as an AnimatableValue of PointF to PointF. Its toString prints
 * "null" when the point is null.
 */
package animatable;

import android.graphics.PointF;

public final class PointValue implements AnimatableValue<PointF, PointF> {
  public final PointF value;

  public PointValue(PointF value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
