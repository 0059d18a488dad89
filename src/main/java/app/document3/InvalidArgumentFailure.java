/*
 * IllegalArgumentException subtype that carries only the message given by the caller.
 */
package app.document3;

public final class InvalidArgumentFailure extends IllegalArgumentException {
    public InvalidArgumentFailure(String message) {
        super(message);
    }
}
