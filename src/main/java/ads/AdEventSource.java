/*
 * Empty final marker class with no state or behavior of its own.
 */
package ads;

public final class AdEventSource {}
