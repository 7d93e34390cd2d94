/*
 * Immutable bundle of an Android Context with two Bundles, options and extras, which ad requests
 * read from.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

public final class AdContext {
  public final Context context;
  public final Bundle options;
  public final Bundle extras;

  public AdContext(Context context, Bundle options, Bundle extras) {
    this.context = context;
    this.options = options;
    this.extras = extras;
  }
}
