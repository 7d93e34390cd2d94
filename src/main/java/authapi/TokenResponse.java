/*
 * Immutable token record, built directly or through fromJson. The four-argument constructor stamps
 * issuedAt with the current time. isValid checks that an access token is present and that its
 * lifetime has not run out.
 */
package authapi;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse {
  public final String refreshToken;
  public final String accessToken;
  /** Seconds from issuedAt until the access token expires. */
  public final Long expiresIn;
  public final String tokenType;
  /** Milliseconds since the epoch. */
  public final long issuedAt;

  public TokenResponse(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
    // Delegates with System.currentTimeMillis, so a freshly built token starts its lifetime now.
    this(refreshToken, accessToken, expiresIn, tokenType, System.currentTimeMillis());
  }

  public TokenResponse(
      String refreshToken, String accessToken, Long expiresIn, String tokenType, long issuedAt) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.tokenType = tokenType;
    this.issuedAt = issuedAt;
  }

  public static TokenResponse fromJson(String json) {
    try {
      JSONObject object = new JSONObject(json);
      // Missing numbers become 0 through optLong. A reply without issued_at therefore counts from
      // the epoch and reads as expired.
      return new TokenResponse(
          object.optString("refresh_token", null),
          object.optString("access_token", null),
          object.optLong("expires_in"),
          object.optString("token_type", null),
          object.optLong("issued_at"));
    } catch (JSONException e) {
      throw new IllegalArgumentException("Not a token: " + json, e);
    }
  }

  public final boolean isValid() {
    // Example: issuedAt 1000 ms and expiresIn 60 s make the token valid until 61000 ms.
    return accessToken != null
        && expiresIn != null
        && System.currentTimeMillis() < issuedAt + expiresIn * 1000;
  }
}
