/*
 * An operation result that carries a conflict message and is compared and hashed by that message
 * alone.
 */
package app.document3;

import app.text.StringConcat;
import app.util.Intrinsics;

public final class ConflictError implements OperationResult {
    public final String message;

    public ConflictError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConflictError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ConflictError) obj).message);
    }

    /**
     * hashCode dereferences message directly, so a message of null would fail here rather than
     * hash as 0.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringConcat.concat("Conflict(message=", this.message, ")");
    }
}
