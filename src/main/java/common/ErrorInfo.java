/*
 * Immutable pair of an error message and an integer code.
 */
package common;

public final class ErrorInfo {
  public final String message;
  public final int code;

  public ErrorInfo(String message, int code) {
    this.message = message;
    this.code = code;
  }
}
