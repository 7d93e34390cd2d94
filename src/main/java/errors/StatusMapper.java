package errors;

import com.google.android.gms.common.api.Status;

public final class StatusMapper {
  /** Maps the backend's error code, the text before any " : ", to a status keeping the message. */
  public static Status fromMessage(String message) {
    // Only the first " : " splits. "INVALID_IDP_RESPONSE : x" gives 17004, and any other code
    // gives 17499.
    int separator = message.indexOf(" : ");
    String code = separator < 0 ? message : message.substring(0, separator);
    return new Status(code.equals("INVALID_IDP_RESPONSE") ? 17004 : 17499, message);
  }
}
