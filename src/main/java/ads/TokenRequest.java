/*
 * Immutable holder of one access token string set at construction.
 */
package ads;

public final class TokenRequest {
  public final String accessToken;

  public TokenRequest(String accessToken) {
    this.accessToken = accessToken;
  }
}
