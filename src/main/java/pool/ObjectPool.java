/*
 * Empty final class with no fields, passed to routes as a pool.
 */
package pool;

public final class ObjectPool {}
