/*
 * Runs a load given an untyped loader and a ResultHandler.
 */
package ads;

public interface LoadAction {
  void execute(Object loader, ResultHandler handler);
}
