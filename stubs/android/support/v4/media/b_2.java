// Stand-in for the support library's string helper.
package android.support.v4.media;

public final class b_2 {
  /** A StringBuilder that starts with the string. */
  public static StringBuilder a(String start) {
    return new StringBuilder(start);
  }
}
