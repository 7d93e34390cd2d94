package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelper {
  /** Offers the payload to the view; returns what the view left, or null when it took all. */
  public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
    // Below API 31 there is no platform receive-content call, so the whole payload is handed back
    // as not consumed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return payload;
    }
    ContentInfo remaining = view.performReceiveContent(payload.info);
    return remaining == null ? null : new ContentPayload(remaining);
  }
}
