/*
 * Checks that TypeRegistry's typeCache finds a cached LoadRoute through an equal but separate
 * ClassKey, and that EMPTY_CONVERTER has Object as its data class and exactly one decode route.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import engine.LoadRoute;
import java.util.List;
import key.ClassKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeRegistryTest {

  @Test
  public void typeCacheFindsRouteByEqualKey() {
    TypeRegistry registry = new TypeRegistry();
    LoadRoute<String, String, String> route =
        new LoadRoute<>(String.class, String.class, String.class, List.of(), null);
    registry.typeCache.put(new ClassKey(String.class, Object.class, String.class), route);
    // The lookup succeeds with a new key instance only because ClassKey equality compares its
    // classes, not object identity.
    assertSame(route, registry.typeCache.get(new ClassKey(String.class, Object.class, String.class)));
    // Swapping the second and third classes makes a different key, so the order of the three
    // classes is part of a key's identity.
    assertNull(registry.typeCache.get(new ClassKey(String.class, String.class, Object.class)));
    assertSame(Object.class, TypeRegistry.EMPTY_CONVERTER.dataClass);
    assertEquals(1, TypeRegistry.EMPTY_CONVERTER.decodeRoutes.size());
  }
}
