/*
 * Immutable record of an assertion reply. It holds a needsConfirmation flag and an error message,
 * the account's email and tenant, and a refresh and access token pair with its lifetime. It also
 * holds the raw user info, the provider, a new-user flag and a credential.
 */
package authapi;

import credentials.CredentialData;

/** The backend's answer to an identity provider's assertion. */
public final class AssertionResponse {
  public final boolean needsConfirmation;
  public final String errorMessage;
  public final String email;
  public final String tenantId;
  public final String refreshToken;
  public final String accessToken;
  /**
   * Stored as given; the class applies no unit or range check.
   */
  public final long expiresIn;
  public final String rawUserInfo;
  public final String providerId;
  /**
   * A boxed Boolean, so unlike needsConfirmation it can hold null.
   */
  public final Boolean isNewUser;
  public final CredentialData credential;

  public AssertionResponse(
      boolean needsConfirmation,
      String errorMessage,
      String email,
      String tenantId,
      String refreshToken,
      String accessToken,
      long expiresIn,
      String rawUserInfo,
      String providerId,
      Boolean isNewUser,
      CredentialData credential) {
    this.needsConfirmation = needsConfirmation;
    this.errorMessage = errorMessage;
    this.email = email;
    this.tenantId = tenantId;
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.rawUserInfo = rawUserInfo;
    this.providerId = providerId;
    this.isNewUser = isNewUser;
    this.credential = credential;
  }

  /**
   * Returns the same credential reference as the public field.
   */
  public final CredentialData getCredential() {
    return credential;
  }
}
