/*
 * Carries the message of a failed load as a LoadResult, compared and hashed by that message.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class FailedResult2 implements LoadResult {
    public final String message;

    public FailedResult2(String message) {
        // Rejects a null message up front, which also keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failedResult2 = (FailedResult2) other;
        if (!Intrinsics.areEqual(this.message, failedResult2.message)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        return this.message.hashCode();
    }
    
    public final String toString() {
        return HashUtils.concat("Failed(message=", this.message, ")");
    }
}
