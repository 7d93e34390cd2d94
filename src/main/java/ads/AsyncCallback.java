/*
 * Single-method callback that receives a Throwable through onError.
 */
package ads;

public interface AsyncCallback {
  void onError(Throwable error);
}
