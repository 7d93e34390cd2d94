/*
 * Receives an InitStatus result through its single sendResult callback.
 */
package adapters;

import initstatus.InitStatus;

public interface StatusListener {
  void sendResult(InitStatus status);
}
