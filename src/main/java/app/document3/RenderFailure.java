/*
 * Immutable failure result pairing a required message with a flag saying whether retrying is
 * permitted.
 */
package app.document3;

import docx.AtomicCasUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFailure {
    public final String  message;
    public final boolean retryAllowed;

    public RenderFailure(String message,
                         boolean retryAllowed) {
        // A null message throws here, so hashCode can call message.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.retryAllowed = retryAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderFailure)) return false;
        RenderFailure failure = (RenderFailure) other;
        return Intrinsics.areEqual(this.message, failure.message) &&
                this.retryAllowed == failure.retryAllowed;
    }

    @Override
    public final int hashCode() {
        // The hash is message.hashCode() * 31 plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false; for message "a" with retryAllowed true: 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.retryAllowed) +
                this.message.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return AtomicCasUtils.concatWithBoolean("RenderFailure(message=", this.message, ", retryAllowed=", ")",
                this.retryAllowed);
    }
}
