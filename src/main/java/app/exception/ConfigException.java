/*
 * Checked AppException subtype that can only be built with a message.
 */
package app.exception;

public final class ConfigException extends AppException {
	public ConfigException(final String message) {
		super(message);
	}
}
