/*
 * Empty final class with no state, passed around as a kind value.
 */
package ads;

public final class TaskKind {}
