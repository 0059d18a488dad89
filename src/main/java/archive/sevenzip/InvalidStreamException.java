/*
 * Unchecked exception that carries a message about a malformed stream.
 */
package archive.sevenzip;

public final class InvalidStreamException extends IllegalArgumentException {
    public InvalidStreamException(String message) {
        super(message);
    }
}
