/*
 * Immutable request carrying only the provider id string.
 */
package authapi;

public final class AccountInfoRequest {
  public final String providerId;

  public AccountInfoRequest(String providerId) {
    this.providerId = providerId;
  }
}
