/*
 * Empty final configuration type holding no fields and defining no methods.
 */
package ads;

public final class AdapterConfig {}
