/*
 * Builds a platform InputContentInfo from a content URI, a description and a link URI. It exposes
 * that object through Impl, whose methods forward straight to it.
 */
package content.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that an input method commits. */
public final class InputContent {
  public final Impl impl;

  public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    // InputContentInfo exists from API 25 on, so this constructor needs that platform level.
    impl = new Impl(new InputContentInfo(contentUri, description, linkUri));
  }

  /** Wraps the platform InputContentInfo. */
  public static final class Impl {
    public final InputContentInfo info;

    public Impl(InputContentInfo info) {
      this.info = info;
    }

    public final void requestPermission() {
      info.requestPermission();
    }

    /**
     * Returns the wrapped platform object itself, typed as Object.
     */
    public final Object unwrap() {
      return info;
    }

    public final ClipDescription getDescription() {
      return info.getDescription();
    }

    public final Uri getContentUri() {
      return info.getContentUri();
    }

    public final Uri getLinkUri() {
      return info.getLinkUri();
    }
  }
}
