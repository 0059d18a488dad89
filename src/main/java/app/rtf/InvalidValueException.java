/*
 * Unchecked exception carrying only a message.
 */
package app.rtf;

public final class InvalidValueException extends IllegalArgumentException {
    public InvalidValueException(String message) {
        super(message);
    }
}
