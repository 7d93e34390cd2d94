/*
 * Immutable holder of one ad unit id, set once at construction.
 */
package ads;

public final class AdConfig {
  public final String adUnitId;

  public AdConfig(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
