package ads;

import android.view.Display;

public final class DisplayTracker {
  /** The display last told of, or null. */
  public Display display;

  /**
   * Overwrites any earlier display, and passing null clears it.
   */
  public static void onDisplay(DisplayTracker tracker, Display display) {
    tracker.display = display;
  }
}
