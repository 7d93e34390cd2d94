/*
 * Empty final class that carries no fields and serves as a parameter type.
 */
package ads;

public final class AdParams {}
