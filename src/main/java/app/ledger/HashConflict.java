/*
 * Exception with only a message; its second superclass argument is always null.
 */
package app.ledger;

public final class HashConflict extends SchemaValidationException {
    public HashConflict(String message) {
        super(message, null);
    }
}
