/*
 * Immutable load route that groups the data, resource and transcode classes with its DecodeRoutes
 * and an ObjectPool.
 */
package engine;

import java.util.List;

import pool.ObjectPool;

public final class LoadRoute<Data, Resource, Transcode> {
  public final Class<Data> dataClass;
  public final Class<Resource> resourceClass;
  public final Class<Transcode> transcodeClass;
  /**
   * Each decode route may target any resource type, but its data and transcode types must match
   * this route's.
   */
  public final List<DecodeRoute<Data, ?, Transcode>> decodeRoutes;
  public final ObjectPool pool;

  public LoadRoute(
      Class<Data> dataClass,
      Class<Resource> resourceClass,
      Class<Transcode> transcodeClass,
      List<DecodeRoute<Data, ?, Transcode>> decodeRoutes,
      ObjectPool pool) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.transcodeClass = transcodeClass;
    this.decodeRoutes = decodeRoutes;
    this.pool = pool;
  }
}
