/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package app.document2;

public final class InvalidStateFault extends IllegalStateException {
	public InvalidStateFault(String message) {
		super(message);
	}
}
