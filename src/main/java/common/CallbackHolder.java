/*
 * Immutable pair that binds an AuthCallbacks to a TaggedLogger; CredentialCallback reads its
 * callback field.
 */
package common;

import authapi.AuthCallbacks;

import logs.TaggedLogger;

public final class CallbackHolder {
  public final AuthCallbacks callback;
  public final TaggedLogger logger;

  public CallbackHolder(AuthCallbacks callback, TaggedLogger logger) {
    this.callback = callback;
    this.logger = logger;
  }
}
