package content.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import listeners.ListenerList;

import player.Player;
import player.PlayerImpl;

import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

/**
 * One target serves two roles: commitContent casts it to View and notifyCompleted to
 * PlayerImpl.Update, so each instance only works for the callback that matches what it was built
 * with.
 */
public final class ContentCommitter implements CommitContentListener, ListenerList.Event {
  public final Object target;

  @Override
  public final void notifyCompleted(Object callback) {
    ((Player.Listener) callback).onStateChanged(((PlayerImpl.Update) target).this$0.state);
  }

  public final boolean commitContent(InputContent inputContentInfoCompat, int flags, Bundle opts) {
    View view = (View) target;
    if (Build.VERSION.SDK_INT >= 25) {
      if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
        try {
          // If the read grant can't be obtained, the content is refused and no clip is built.
          inputContentInfoCompat.impl.requestPermission();
        } catch (Exception e) {
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
          return false;
        }
        InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.unwrap();
        // The content info goes into the extras only on API 25+ with the grant flag set; otherwise
        // opts is passed on as received, possibly null.
        if (opts == null) {
          opts = new Bundle();
        } else {
          // Make a copy so that we don't modify the original bundle.
          opts = new Bundle(opts);
        }
        opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }
    }
    ClipData clip =
        new ClipData(
            inputContentInfoCompat.impl.getDescription(),
            new ClipData.Item(inputContentInfoCompat.impl.getContentUri()));

    final ContentPayload.Builder builder;
    if (Build.VERSION.SDK_INT >= 31) {
      builder = new ContentPayload.PlatformBuilder(clip, 2);
    } else {
      builder = new ContentPayload.CompatBuilder(clip, 2);
    }
    builder.setLinkUri(inputContentInfoCompat.impl.getLinkUri());
    builder.setExtras(opts);

    // Success means no remainder was returned, i.e. the view consumed the whole payload.
    return ViewHelper.performReceiveContent(view, builder.build()) == null;
  }

  public ContentCommitter(Object target) {
    this.target = target;
  }
}
