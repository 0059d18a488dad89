/*
 * Unchecked, message-only error; handlers for IllegalArgumentException also catch it.
 */
package app.document2;

public final class InvalidInputException extends IllegalArgumentException {
	public InvalidInputException(final String message) {
		super(message);
	}
}
