/*
 * An IllegalArgumentException subtype that carries only the message it is given.
 */
package app.arrow;

public final class ArrowException extends IllegalArgumentException {
    public ArrowException(String message) {
        super(message);
    }
}
