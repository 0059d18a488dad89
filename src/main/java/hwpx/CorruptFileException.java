/*
 * Unchecked exception carrying only a message, caught by any IllegalArgumentException handler.
 */
package hwpx;

public final class CorruptFileException extends IllegalArgumentException {
    public CorruptFileException(String message) {
        super(message);
    }
}
