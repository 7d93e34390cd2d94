/*
 * Single-method callback handed a TokenResponse on success.
 */
package authapi;

public interface AuthResultCallback {
  void onSuccess(TokenResponse token);
}
