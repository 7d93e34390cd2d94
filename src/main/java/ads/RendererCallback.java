/*
 * Immutable holder of a single AdContext reference set at construction.
 */
package ads;

public final class RendererCallback {
  public final AdContext adContext;

  public RendererCallback(AdContext adContext) {
    this.adContext = adContext;
  }
}
