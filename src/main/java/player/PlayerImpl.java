/*
 * Immutable player snapshot holding an integer state, plus an Update class that wraps one player.
 */
package player;

public final class PlayerImpl {
  public final int state;

  public PlayerImpl(int state) {
    this.state = state;
  }

  public static final class Update {
    public final PlayerImpl player;

    public Update(PlayerImpl player) {
      this.player = player;
    }
  }
}
