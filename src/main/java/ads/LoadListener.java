/*
 * Immutable pair of a ResultHandler and an ad unit id string.
 */
package ads;

public final class LoadListener {
  public final ResultHandler handler;
  public final String adUnitId;

  public LoadListener(ResultHandler handler, String adUnitId) {
    this.handler = handler;
    this.adUnitId = adUnitId;
  }
}
