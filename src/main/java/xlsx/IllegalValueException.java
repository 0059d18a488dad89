/*
 * Unchecked argument exception with a single no-argument constructor, so instances carry no
 * message.
 */
package xlsx;

public final class IllegalValueException extends IllegalArgumentException {
  public IllegalValueException() {
  }
}
