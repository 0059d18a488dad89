/*
 * Unchecked exception that carries an integer error code and a non-null FailureReason in place of
 * a message.
 */
package app.document3;

import app.util.Intrinsics;

public final class ReasonedException extends RuntimeException {
    public final int errorCode;

    public final FailureReason reason;

    public ReasonedException(int errorCode, FailureReason reason) {
        // No message and no cause, with suppression and stack-trace capture turned off.
        super(null, null, false, false);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.errorCode = errorCode;
        this.reason = reason;
    }
}
