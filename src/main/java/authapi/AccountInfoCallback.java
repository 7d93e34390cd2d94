/*
 * ResultSink that keeps the provider, user info, new-user flag, credential, holder and
 * TokenResponse it was built with. When deliver is called, it reports the stored token to its
 * AuthResultCallback.
 */
package authapi;

import ads.ResultSink;

import common.CallbackHolder;

import credentials.CredentialData;

public final class AccountInfoCallback implements ResultSink {
  public final AuthResultCallback callback;
  public final String providerId;
  public final String rawUserInfo;
  public final Boolean isNewUser;
  public final CredentialData credential;
  public final CallbackHolder holder;
  public final TokenResponse token;

  public AccountInfoCallback(
      AuthResultCallback callback,
      String providerId,
      String rawUserInfo,
      Boolean isNewUser,
      CredentialData credential,
      CallbackHolder holder,
      TokenResponse token) {
    this.callback = callback;
    this.providerId = providerId;
    this.rawUserInfo = rawUserInfo;
    this.isNewUser = isNewUser;
    this.credential = credential;
    this.holder = holder;
    this.token = token;
  }

  /** Called with the account's info once the backend answers. */
  @Override
  public final void deliver(Object accountInfo) {
    // The delivered object is not consulted, so the callback gets the token held since
    // construction.
    callback.onSuccess(token);
  }
}
