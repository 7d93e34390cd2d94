/*
 * Factory interface whose single method returns an AdRequest.
 */
package ads;

public interface RequestFactory {
  AdRequest createAdRequest();
}
