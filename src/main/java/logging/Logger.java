/*
 * Logs a warning message under the Animation log tag.
 */
package logging;

import android.util.Log;

public final class Logger {
  public static void warning(String message) {
    Log.w("Animation", message);
  }
}
