/*
 * True for null or zero-length strings; a blank " " counts as non-empty.
 */
package ads;

public final class StringChecks {
  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
