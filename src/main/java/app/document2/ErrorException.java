/*
 * Unchecked exception carrying a FailureReason2 for callers to read from error.
 */
package app.document2;

public final class ErrorException extends RuntimeException {
    public final FailureReason2 error;

    public ErrorException(FailureReason2 error) {
        this.error = error;
    }
}
