/*
 * AppException subtype whose only constructor takes a message string.
 */
package errors;

public final class ParseException extends AppException {

    public ParseException(String message) {
        super(message);
    }

}
