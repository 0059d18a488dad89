/*
 * AppException subtype that must be built with a message string.
 */
package errors;

public final class LimitException extends AppException {

    public LimitException(String message) {
        super(message);
    }

}
