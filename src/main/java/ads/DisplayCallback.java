/*
 * Single-method callback that receives a CallbackBridge through handleDisplay.
 */
package ads;

public interface DisplayCallback {
  void handleDisplay(CallbackBridge bridge);
}
