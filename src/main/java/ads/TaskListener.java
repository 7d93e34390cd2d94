/*
 * Listener told when a named task starts, or when it fails with an error.
 */
package ads;

public interface TaskListener {
  void onFailed(TaskKind kind, String name, Throwable error);

  void onStarted(String name);
}
