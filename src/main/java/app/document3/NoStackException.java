/*
 * A RuntimeException with no message, no cause, no suppression and no stack trace.
 */
package app.document3;

public final class NoStackException extends RuntimeException {
    public NoStackException() {
        super(null, null, false, false);
    }
}
