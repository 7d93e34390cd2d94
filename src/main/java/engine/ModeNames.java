/*
 * Turns a mode number from 1 to 5 into its name; any other value yields the string "null", not a
 * null reference.
 */
package engine;

public final class ModeNames {
  public static String nameOf(int mode) {
    switch (mode) {
      case 1:
        return "MERGE";
      case 2:
        return "ADD";
      case 3:
        return "SUBTRACT";
      case 4:
        return "INTERSECT";
      case 5:
        return "EXCLUDE_INTERSECTIONS";
      default:
        return "null";
    }
  }
}
