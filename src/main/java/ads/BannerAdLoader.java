/*
 * Pairs a Component, which supplies an ErrorMapper, with a FailureListener. ErrorMapper turns any
 * Throwable into an AdError by delegating to ErrorConverter.
 */
package ads;

import adtypes.AdError;

public final class BannerAdLoader {
  public final Component component;
  public final FailureListener listener;

  public BannerAdLoader(Component component, FailureListener listener) {
    this.component = component;
    this.listener = listener;
  }

  public interface Component {
    ErrorMapper errorMapper();
  }

  public static final class ErrorMapper {
    public final AdError map(Throwable error) {
      return ErrorConverter.toAdError(error);
    }
  }
}
