/*
 * Checks that ContentCommitter turns an InputContent commit into a ContentInfo delivered to the
 * view's OnReceiveContentListener, and that it passes a player's state to a listener. Received
 * payloads are collected so their URI, link, source and extras can be inspected.
 */
package content.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.Player;
import player.PlayerImpl;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitterTest {

  @Test
  public void commitContentReachesReceiver() {
    Uri contentUri = Uri.parse("content://media/image/1");
    Uri linkUri = Uri.parse("https://example.com/1.png");
    InputContent content =
        new InputContent(contentUri, new ClipDescription("image", new String[] {"image/png"}), linkUri);
    Bundle opts = new Bundle();
    opts.putString("k", "v");
    List<ContentInfo> received = new ArrayList<>();
    View view = new View(RuntimeEnvironment.getApplication());
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
      received.add(payload);
      // Returning null tells the view the whole payload was consumed, which is what makes
      // commitContent report true.
      return null;
    });
    ContentCommitter committer = new ContentCommitter(view);

    // With the read-permission grant flag, the extras are a new bundle holding opts' entries plus
    // the unwrapped content info under the fixed key. opts itself is left without that key.
    assertTrue(committer.commitContent(content, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts));
    ContentInfo granted = received.get(0);
    assertEquals(contentUri, granted.getClip().getItemAt(0).getUri());
    assertEquals(linkUri, granted.getLinkUri());
    assertEquals(2, granted.getSource());
    assertSame(content.impl.unwrap(), granted.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    assertEquals("v", granted.getExtras().getString("k"));
    assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

    // Without the flag, opts is passed as the extras unchanged, as the same instance.
    assertTrue(committer.commitContent(content, 0, opts));
    assertSame(opts, received.get(1).getExtras());

    // Returning the payload means nothing was consumed, so commitContent reports false.
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> payload);
    assertFalse(committer.commitContent(content, 0, opts));
  }

  @Test
  public void notifyCompletedGivesPlayerState() {
    List<Integer> states = new ArrayList<>();
    // The state given to PlayerImpl, here 3, reaches the listener exactly once.
    new ContentCommitter(new PlayerImpl.Update(new PlayerImpl(3))).notifyCompleted((Player.Listener) states::add);
    assertEquals(List.of(3), states);
  }
}
