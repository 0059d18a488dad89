/*
 * Failure result carrying a message, compared and hashed by that message alone and shown as
 * Failed(message=...).
 */
package app.document2;

import geom.Checks;
import text2.HashUtils;

public final class FailedResult2 implements Marker8 {
    public final String message;

    public FailedResult2(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedResult2) && Checks.areEqual(this.message, ((FailedResult2) other).message);
    }

    @Override
    public int hashCode() {
        // This dereferences message directly, so hashing needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.join("Failed(message=", this.message, ")");
    }
}
