/*
 * Empty marker interface that the shape content classes implement.
 */
package content;

public interface Content {}
