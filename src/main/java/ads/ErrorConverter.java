/*
 * Maps a Throwable to an AdError: code 1 for IllegalArgumentException, 2 for IOException or
 * TimeoutException, and 0 otherwise.
 */
package ads;

import adtypes.AdError;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class ErrorConverter {
  public static AdError toAdError(Throwable error) {
    // Subclasses match too, so a NumberFormatException gives code 1.
    if (error instanceof IllegalArgumentException) {
      return new AdError(1, "Invalid request.");
    }
    if (error instanceof IOException || error instanceof TimeoutException) {
      return new AdError(2, "Network error.");
    }
    return new AdError(0, "Internal error.");
  }
}
