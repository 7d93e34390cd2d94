/*
 * Hash key made of three classes. Equality compares each class by identity and the hash combines
 * all three, so equal keys hash alike.
 */
package key;

import java.util.Objects;

/** The classes a route is looked up by. */
public final class ClassKey {
  public final Class<?> first;
  public final Class<?> second;
  public final Class<?> third;

  public ClassKey(Class<?> first, Class<?> second, Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ClassKey)) {
      return false;
    }
    ClassKey key = (ClassKey) other;
    // Class objects are compared with ==, so a null slot matches only null.
    return first == key.first && second == key.second && third == key.third;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(first, second, third);
  }
}
