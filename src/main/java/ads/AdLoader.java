/*
 * Single-method contract that takes AdParams and a LoadListener to load an ad.
 */
package ads;

public interface AdLoader {
  void load(AdParams params, LoadListener listener);
}
