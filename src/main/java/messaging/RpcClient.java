/*
 * Single-method client that sends a Bundle and returns a Task.
 */
package messaging;

import android.os.Bundle;

import tasks.Task;

public interface RpcClient {
  Task send(Bundle bundle);
}
