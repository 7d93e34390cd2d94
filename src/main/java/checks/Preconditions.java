/*
 * Returns the string unchanged, throwing IllegalArgumentException when it is null or empty.
 */
package checks;

import ads.StringChecks;

public final class Preconditions {
  public static String checkNotEmpty(String value) {
    if (StringChecks.isNullOrEmpty(value)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return value;
  }
}
