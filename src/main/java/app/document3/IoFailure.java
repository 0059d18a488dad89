/*
 * Carries the message of an I/O failure as a PageSource2, with equality, hashing and text form
 * based only on that message.
 */
package app.document3;

import app.util.Intrinsics;
import text.StringConcat;

/** An I/O failure with its message. */
public final class IoFailure implements PageSource2 {
    public final String message;

    public IoFailure(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IoFailure)) {
            return false;
        }
        IoFailure other = (IoFailure) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces IoFailure(message=...) with the message text as is.
        return StringConcat.surround("IoFailure(message=", message, ")");
    }
}
