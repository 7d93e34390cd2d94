/*
 * Stream helpers. readFully drains a stream into a UTF-8 string, and closeOrLog closes a resource,
 * logging a failure instead of throwing it.
 */
package fileio;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
  public static String readFully(InputStream stream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    // Copies in 8192-byte chunks until read returns -1, and leaves the stream open.
    for (int count; (count = stream.read(buffer)) != -1; ) {
      out.write(buffer, 0, count);
    }
    // Decodes all bytes at once, so multibyte characters split across chunks stay intact.
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  /** Closes the stream if there is one; an IOException is logged with the message, not thrown. */
  public static void closeOrLog(Closeable closeable, String message) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        Log.e("FirebaseCrashlytics", message, e);
      }
    }
  }
}
