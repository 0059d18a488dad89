/*
 * Base checked exception with empty, message and cause constructors.
 */
package errors;

public class AppException extends Exception {

    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

}
