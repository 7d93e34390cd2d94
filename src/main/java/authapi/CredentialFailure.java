/*
 * Immutable failure record that pairs a Google Play services Status with the credential, email and
 * tenant id involved.
 */
package authapi;

import com.google.android.gms.common.api.Status;

import credentials.CredentialData;

public final class CredentialFailure {
  public final Status status;
  public final CredentialData credential;
  public final String email;
  public final String tenantId;

  public CredentialFailure(Status status, CredentialData credential, String email, String tenantId) {
    this.status = status;
    this.credential = credential;
    this.email = email;
    this.tenantId = tenantId;
  }
}
