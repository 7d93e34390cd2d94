/*
 * Empty final class that declares no fields or methods.
 */
package curve;

public final class CubicCurve {}
