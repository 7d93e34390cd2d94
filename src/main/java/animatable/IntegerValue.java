/*
 * Immutable int holder whose toString prints the number via String.valueOf.
 */
package animatable;

public final class IntegerValue {
  public final int value;

  public IntegerValue(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
