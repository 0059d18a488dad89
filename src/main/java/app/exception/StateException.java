/*
 * AppException subtype offering the same three constructors as its parent: no arguments, a
 * message, or a cause.
 */
package app.exception;

public final class StateException extends AppException {
	public StateException() {
		super();
	}

	public StateException(final String message) {
		super(message);
	}

	public StateException(final Throwable cause) {
		super(cause);
	}
}
