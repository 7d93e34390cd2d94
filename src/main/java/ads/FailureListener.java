/*
 * Single-method listener that is told of an ad failure with its AdError.
 */
package ads;

import adtypes.AdError;

public interface FailureListener {
  void onAdFailed(AdError error);
}
