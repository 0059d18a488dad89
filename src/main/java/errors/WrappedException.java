/*
 * Final AppException subtype with the same empty, message and cause constructors as its parent.
 */
package errors;

public final class WrappedException extends AppException {

    public WrappedException() {
    }

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }

}
