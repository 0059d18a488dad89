/*
 * An unchecked IllegalArgumentException subtype whose single constructor passes its message to the
 * superclass.
 */
package app.document3;

public final class IllegalPdfArgumentException extends IllegalArgumentException {
    public IllegalPdfArgumentException(String message) {
        super(message);
    }
}
