/*
 * Immutable request that carries one refresh token string.
 */
package requests;

public final class RefreshTokenRequest {
  public final String refreshToken;

  public RefreshTokenRequest(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
