/*
 * Unchecked decoding failure; because it is an IllegalArgumentException, handlers for that type
 * also catch it.
 */
package app.model;

public final class DecodeException extends IllegalArgumentException {
    public DecodeException(String message) {
        super(message);
        ae.l_2.g(message, "message");
    }

    public DecodeException(String message, int flags) {
        super(message);
    }
}
