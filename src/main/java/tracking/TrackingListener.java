/*
 * Single-method listener that receives a Throwable through onError.
 */
package tracking;

public interface TrackingListener {
  void onError(Throwable error);
}
