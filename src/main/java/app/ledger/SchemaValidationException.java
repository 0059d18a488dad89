/*
 * An IllegalArgumentException subtype that just passes on a message and a cause.
 */
package app.ledger;

public class SchemaValidationException extends IllegalArgumentException {
    public SchemaValidationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
