/*
 * Logs a warning with its throwable under the Ads log tag.
 */
package common;

import android.util.Log;

public final class AdsLog {
  public static void warn(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
