/*
 * Marker2 result carrying a non-null failure message. Two instances are equal exactly when their
 * messages are equal, and the hash is the message's hash.
 */
package app.docx;

import app.foundation.StringConcat;
import app.util.Intrinsics;

public final class FailedResult implements Marker2 {
    public final String message;

    /**
     * Rejects null at construction, so equals, hashCode and toString use message without null
     * checks.
     */
    public FailedResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        if (!Intrinsics.areEqual(this.message, failedResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Failed(message=", this.message, ")");
    }
}
