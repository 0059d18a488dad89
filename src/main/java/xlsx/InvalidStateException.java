/*
 * Carries a message as an IllegalStateException subtype, so callers can catch it apart from other
 * state errors.
 */
package xlsx;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String str) {
        super(str);
    }
}
