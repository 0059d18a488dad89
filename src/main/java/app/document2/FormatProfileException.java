/*
 * An IllegalArgumentException that keeps a FailureKind2 value in code alongside its message.
 */
package app.document2;

public final class FormatProfileException extends IllegalArgumentException {
    public final FailureKind2 code;

    public FormatProfileException(FailureKind2 failureKind, String message) {
        super(message);
        this.code = failureKind;
    }
}
