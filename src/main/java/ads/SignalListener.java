/*
 * Single-method listener notified with no arguments through onSignal.
 */
package ads;

public interface SignalListener {
  void onSignal();
}
