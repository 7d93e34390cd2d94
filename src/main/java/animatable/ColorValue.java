/*
 * Immutable int color holder whose toString prints the raw integer.
 */
package animatable;

public final class ColorValue {
  public final int value;

  public ColorValue(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
