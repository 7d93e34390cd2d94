/*
 * Empty final class with no fields or methods of its own.
 */
package animatable;

public final class TransformValue {}
