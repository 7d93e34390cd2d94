/*
 * Minimal task with a success flag, a result, and chaining through an executor.
 */
package tasks;

import java.util.concurrent.Executor;

public interface Task {
  boolean isSuccessful();

  Object getResult();

  Task continueWithTask(Executor executor, Continuation continuation);
}
