/*
 * ResultSink that treats the delivered object as an AssertionResponse. It hands that response, the
 * holder and the holder's AuthCallbacks to SettingsDispatcher.handleAssertionResponse.
 */
package ads;

import app.settings.SettingsDispatcher;

import authapi.AssertionResponse;

import common.CallbackHolder;

public final class CredentialCallback implements ResultSink {
  public final SettingsDispatcher dispatcher;
  public final CallbackHolder holder;

  public CredentialCallback(SettingsDispatcher dispatcher, CallbackHolder holder) {
    this.dispatcher = dispatcher;
    this.holder = holder;
  }

  @Override
  public final void deliver(Object response) {
    SettingsDispatcher.handleAssertionResponse(
        dispatcher, (AssertionResponse) response, holder, holder.callback);
  }
}
