/*
 * Holds a Channel that posts string-keyed messages as maps.
 */
package ads;

import java.util.Map;

public final class HtmlBridge {
  public final Channel channel;

  public HtmlBridge(Channel channel) {
    this.channel = channel;
  }

  public interface Channel {
    void post(Map<String, String> message);
  }
}
