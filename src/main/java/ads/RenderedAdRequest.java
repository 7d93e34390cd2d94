/*
 * AdRequest subtype that wraps an inner AdRequest with a Context, options and extras Bundles, an
 * AdContext and a RendererCallback, all final.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

public final class RenderedAdRequest extends AdRequest {
  public final Context context;
  public final AdRequest request;
  public final Bundle options;
  public final Bundle extras;
  public final AdContext adContext;
  public final RendererCallback rendererCallback;

  public RenderedAdRequest(
      Context context,
      AdRequest request,
      Bundle options,
      Bundle extras,
      AdContext adContext,
      RendererCallback rendererCallback) {
    // References are stored as given, so the Bundles stay shared with the caller rather than
    // copied.
    this.context = context;
    this.request = request;
    this.options = options;
    this.extras = extras;
    this.adContext = adContext;
    this.rendererCallback = rendererCallback;
  }
}
