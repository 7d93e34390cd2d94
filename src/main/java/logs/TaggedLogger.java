/*
 * Logs errors with a throwable under the tag fixed at construction.
 */
package logs;

import android.util.Log;

public final class TaggedLogger {
  public final String tag;

  public TaggedLogger(String tag) {
    this.tag = tag;
  }

  public final void log(String message, Throwable error) {
    Log.e(tag, message, error);
  }
}
