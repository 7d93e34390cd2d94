/*
 * Immutable ShapeData holder whose toString gives the data's string, or "null" when the data is
 * absent.
 */
package animatable;

import shape.model.ShapeData;

public final class ShapeValue {
  public final ShapeData value;

  public ShapeValue(ShapeData value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
