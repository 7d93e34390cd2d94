// Stand-in for the ad network's error report: it only logs what would be reported.
package ads;

import android.util.Log;

public final class ErrorReporter {
  /**
   * Logs under "Ads" at warning level; the code appears only in the message.
   */
  public static void report(int code, Throwable error, String where) {
    Log.w("Ads", where + " failed with code " + code, error);
  }
}
