/*
 * Unchecked IllegalArgumentException subtype that only carries a message.
 */
package app.rtf;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String message) {
        super(message);
    }
}
