/*
 * Two builders share the Builder interface. PlatformBuilder assembles a platform ContentInfo and
 * wraps it, reading clip, source, link and extras back from it. CompatBuilder stores those parts
 * directly and leaves info null.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Content handed to a view: a platform ContentInfo on API 31+, else its parts. */
public final class ContentPayload {
  public final ContentInfo info;
  public final ClipData clip;
  public final int source;
  public final Uri linkUri;
  public final Bundle extras;

  public ContentPayload(ContentInfo info) {
    // Reads each part from info, so info must not be null here.
    this(info, info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
  }

  public ContentPayload(ContentInfo info, ClipData clip, int source, Uri linkUri, Bundle extras) {
    this.info = info;
    this.clip = clip;
    this.source = source;
    this.linkUri = linkUri;
    this.extras = extras;
  }

  public interface Builder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
  }

  public static final class PlatformBuilder implements Builder {
    private final ContentInfo.Builder builder;

    public PlatformBuilder(ClipData clip, int source) {
      // ContentInfo.Builder exists only from API 31, so this builder must not be created on older
      // devices.
      builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
      builder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
      builder.setExtras(extras);
    }

    @Override
    public final ContentPayload build() {
      return new ContentPayload(builder.build());
    }
  }

  public static final class CompatBuilder implements Builder {
    private final ClipData clip;
    private final int source;
    /**
     * Link and extras stay null until their setters run, and build may be called before that.
     */
    private Uri linkUri;
    private Bundle extras;

    public CompatBuilder(ClipData clip, int source) {
      this.clip = clip;
      this.source = source;
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
      this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
      this.extras = extras;
    }

    @Override
    public final ContentPayload build() {
      // Info stays null, so code reading a payload from this builder must use the separate fields.
      return new ContentPayload(null, clip, source, linkUri, extras);
    }
  }
}
