/*
 * Empty final class that declares no fields or methods of its own.
 */
package registry;

public final class EntryRegistry {}
