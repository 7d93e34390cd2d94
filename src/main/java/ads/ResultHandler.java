/*
 * Empty final class with no fields, used as a handler type.
 */
package ads;

public final class ResultHandler {}
