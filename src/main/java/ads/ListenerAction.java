/*
 * Applies one action to an untyped listener object passed to dispatch.
 */
package ads;

public interface ListenerAction {
  void dispatch(Object listener);
}
