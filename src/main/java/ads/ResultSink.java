/*
 * Receives an untyped result object through its single deliver method.
 */
package ads;

public interface ResultSink {
  void deliver(Object result);
}
