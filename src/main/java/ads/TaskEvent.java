package ads;

public final class TaskEvent {
  /** A TaskKind, which readers cast it to. */
  public final Object kind;
  public final String name;

  public TaskEvent(Object kind, String name) {
    this.kind = kind;
    this.name = name;
  }
}
