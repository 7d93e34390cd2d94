package player;

public final class PlayerImpl {
  public final int state;

  public PlayerImpl(int state) {
    this.state = state;
  }

  /** Static, as javac refuses the field name this$0 on an inner class. */
  public static final class Update {
    public final PlayerImpl this$0;

    public Update(PlayerImpl player) {
      this.this$0 = player;
    }
  }
}
