/*
 * Holds a per-instance cache from class keys to load routes and an atomic slot for one class key.
 * It also holds one shared placeholder route.
 */
package app.settings;

import collection.SmallMap;

import engine.DecodeRoute;
import engine.LoadRoute;
import engine.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import key.ClassKey;

public final class TypeRegistry {
  /**
   * Placeholder route built entirely from Object types, with a single decode route that has an
   * empty list and a unit transcoder. One instance is shared by every registry.
   */
  public static final LoadRoute<?, ?, ?> EMPTY_CONVERTER =
      new LoadRoute<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodeRoute<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder(),
                  null)),
          null);

  public final SmallMap<ClassKey, LoadRoute<?, ?, ?>>
      typeCache = new SmallMap<>();
  public final AtomicReference<ClassKey> pendingTarget = new AtomicReference<>();

}
