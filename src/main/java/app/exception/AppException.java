/*
 * Checked base exception for the app, offering no-argument, message and cause constructors.
 */
package app.exception;

public class AppException extends Exception {
	public AppException() {
		super();
	}

	public AppException(final String message) {
		super(message);
	}

	public AppException(final Throwable cause) {
		super(cause);
	}
}
