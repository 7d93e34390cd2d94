// Plain stand-in for the sign-in backend's client: it answers each call at once, with no server.
package authapi;

import ads.ResultSink;
import ads.TokenRequest;

import java.util.UUID;

import org.json.JSONObject;

import requests.RefreshTokenRequest;

public class AuthApiClient {
  /** Refreshes a token: a new random access token for the same refresh token, for an hour. */
  public void refreshToken(RefreshTokenRequest request, ResultSink sink) {
    sink.deliver(new TokenResponse(request.refreshToken, UUID.randomUUID().toString(), 3600L, "Bearer"));
  }

  /** Verifies an assertion; no identity provider can be checked here, so every one is refused. */
  public void verifyAssertion(AccountInfoRequest request, ResultSink sink) {
    sink.deliver(new AssertionResponse(
        false, "INVALID_IDP_RESPONSE", null, null, null, null, 0, null, request.providerId, null, null));
  }

  /** Gets the account's info; this stand-in keeps none. */
  public void getAccountInfo(TokenRequest request, ResultSink sink) {
    sink.deliver(new JSONObject());
  }
}
