/*
 * Single-method listener told whether HTML loaded, as a boolean flag.
 */
package ads;

public interface HtmlListener {
  void notifyHtmlLoaded(boolean loaded);
}
