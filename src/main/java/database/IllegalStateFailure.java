/*
 * An IllegalStateException subtype with four constructors. The int argument of the two-argument
 * string form is not stored anywhere, and DEFAULT_CODE is zero.
 */
package database;

public final class IllegalStateFailure extends IllegalStateException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public IllegalStateFailure() {
    }

    public IllegalStateFailure(String message, int i) {
        super(message);
    }

    public IllegalStateFailure(String message) {
        super(message);
    }

    public IllegalStateFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
