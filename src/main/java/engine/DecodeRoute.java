/*
 * Immutable description of one decode route. It holds the data, resource and transcode classes the
 * route connects, its list of decoders, a UnitTranscoder and an ObjectPool.
 */
package engine;

import java.util.List;

import pool.ObjectPool;

public final class DecodeRoute<Data, Resource, Transcode> {
  public final Class<Data> dataClass;
  public final Class<Resource> resourceClass;
  public final Class<Transcode> transcodeClass;
  /**
   * A wildcard list, so the route does not fix the decoders' type.
   */
  public final List<?> decoders;
  public final UnitTranscoder transcoder;
  public final ObjectPool pool;

  public DecodeRoute(
      Class<Data> dataClass,
      Class<Resource> resourceClass,
      Class<Transcode> transcodeClass,
      List<?> decoders,
      UnitTranscoder transcoder,
      ObjectPool pool) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.transcodeClass = transcodeClass;
    this.decoders = decoders;
    this.transcoder = transcoder;
    this.pool = pool;
  }
}
