/*
 * Single action with no arguments and no result, run through its run method.
 */
package ads;

public interface PendingAction {
  void run();
}
