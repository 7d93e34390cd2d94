/*
 * Empty generic marker interface parameterized by two types, K and A.
 */
package animatable;

public interface AnimatableValue<K, A> {}
