/*
 * AppException subtype that can only be constructed with a message.
 */
package app.exception;

public final class ValidationException extends AppException {
	public ValidationException(final String message) {
		super(message);
	}
}
