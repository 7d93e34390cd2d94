package rpc;

import tasks.Continuation;
import tasks.Task;

/** Hands the reply task on as it is. */
public enum ResponseContinuation implements Continuation {
  /**
   * One shared instance, so callers may compare it by identity.
   */
  INSTANCE;

  @Override
  public Object then(Task task) {
    return task;
  }
}
