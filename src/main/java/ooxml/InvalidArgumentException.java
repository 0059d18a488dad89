/*
 * Unchecked argument exception carrying a message plus underlying runtime cause.
 */
package ooxml;

public final class InvalidArgumentException extends IllegalArgumentException {
  public InvalidArgumentException(RuntimeException cause, String message) {
    super(message, cause);
  }
}
