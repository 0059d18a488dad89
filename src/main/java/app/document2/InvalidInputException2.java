/*
 * Unchecked exception with a message, catchable as IllegalArgumentException.
 */
package app.document2;

public final class InvalidInputException2 extends IllegalArgumentException {
    public InvalidInputException2(String message) {
        super(message);
    }
}
