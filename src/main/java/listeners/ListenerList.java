/*
 * Holds the Event callback type that notifies a listener of completion.
 */
package listeners;

public final class ListenerList {
  public interface Event {
    void notifyCompleted(Object listener);
  }
}
