/*
 * ResultSink that, when kind is 8, casts payload to AuthResultCallback and passes the result to it
 * as a TokenResponse.
 */
package ads;

import authapi.AuthResultCallback;
import authapi.TokenResponse;

public final class CallbackBridge implements ResultSink {
  public final Object target;
  public final Object payload;
  public final int kind;

  public CallbackBridge(Object target, Object payload, int kind) {
    this.target = target;
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public final void deliver(Object result) {
    // Every other kind drops the result.
    if (kind == 8) {
      ((AuthResultCallback) payload).onSuccess((TokenResponse) result);
    }
  }
}
