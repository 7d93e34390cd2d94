/*
 * Returns a boolean result for committed InputContent, given flags and an options Bundle.
 */
package content.input;

import android.os.Bundle;

public interface CommitContentListener {
  boolean commitContent(InputContent content, int flags, Bundle opts);
}
