/*
 * Turns content committed by an input method into a call to the view's receive-content path. When
 * used as a listener event, it instead passes a player's state to each listener. The single target
 * field is a View for commits and a player update for events. A commit builds a clip from the
 * content's description and URI, adds the link URI and extras, and succeeds only when the view
 * consumes everything.
 */
package content.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import listeners.ListenerList;

import player.Player;
import player.PlayerImpl;

import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

public final class ContentCommitter implements CommitContentListener, ListenerList.Event {
  public final Object target;

  @Override
  public final void notifyCompleted(Object callback) {
    ((Player.Listener) callback).onStateChanged(((PlayerImpl.Update) target).player.state);
  }

  public final boolean commitContent(InputContent content, int flags, Bundle opts) {
    View view = (View) target;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // On API 25 and up, a read-permission flag means permission must be requested before the
      // content is used. If that request throws, the commit fails.
      if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
        try {
          content.impl.requestPermission();
        } catch (Exception e) {
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
          return false;
        }
        InputContentInfo inputContentInfo = (InputContentInfo) content.impl.unwrap();
        if (opts == null) {
          opts = new Bundle();
        } else {
          // Make a copy so that we don't modify the original bundle.
          opts = new Bundle(opts);
        }
        // The platform content info travels in the extras under a fixed key.
        opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }
    }
    ClipData clip =
        new ClipData(
            content.impl.getDescription(),
            new ClipData.Item(content.impl.getContentUri()));

    final ContentPayload.Builder builder;
    // API 31 and up use the platform builder and older versions use the compat builder. Both mark
    // the source as the input method.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder = new ContentPayload.PlatformBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD);
    } else {
      builder = new ContentPayload.CompatBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD);
    }
    builder.setLinkUri(content.impl.getLinkUri());
    builder.setExtras(opts);

    // A null return means the view consumed all the content, so the commit reports true. Anything
    // left over counts as failure.
    return ViewHelper.performReceiveContent(view, builder.build()) == null;
  }

  public ContentCommitter(Object target) {
    this.target = target;
  }
}
