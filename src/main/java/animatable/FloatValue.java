/*
 * Immutable float holder whose toString prints the number via String.valueOf.
 */
package animatable;

public final class FloatValue {
  public final float value;

  public FloatValue(float value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
