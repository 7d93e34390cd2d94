/*
 * Logs a named event with an origin and a Bundle of params.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
  void logEvent(String origin, String name, Bundle params);
}
