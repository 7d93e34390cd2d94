package engine;

/** The transcoder for a resource that needs none: it hands back what it is given. */
public final class UnitTranscoder {
  public Object transcode(Object resource) {
    return resource;
  }
}
