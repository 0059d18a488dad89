/*
 * An IllegalStateException for a replacement that can't be encoded; constructors give the fixed
 * message, a custom one, or a cause.
 */
package app.viewer;

public final class ReplacementEncodingException extends IllegalStateException {
    public static final int errorCode = 0;

    public ReplacementEncodingException() {
        super("The replacement cannot be written in this encoding");
    }

    public ReplacementEncodingException(String str) {
        super(str);
    }

    /**
     * Leaves the message null; the int is not stored.
     */
    public ReplacementEncodingException(int i) {}

    public ReplacementEncodingException(String str, int i) {
        super(str);
    }

    public ReplacementEncodingException(String str, Throwable th) {
        super(str, th);
    }
}
