/*
 * An unchecked exception, a subtype of IllegalArgumentException, that carries only a message.
 */
package app.rtf;

public final class DecodeException extends IllegalArgumentException {
	public DecodeException(String message) {
		super(message);
	}
}
