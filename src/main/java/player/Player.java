/*
 * Declares the nested Listener that is told of integer state changes.
 */
package player;

public interface Player {
  interface Listener {
    void onStateChanged(int state);
  }
}
