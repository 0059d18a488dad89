/*
 * Holds a failure message as an immutable value, equal to another Failure exactly when the
 * messages are equal, with hashing and a Failed(message=...) string that follow the message alone.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Failure implements DocxMarker {
    public final String message;

    /**
     * The message must not be null; the constructor rejects null before storing it.
     */
    public Failure(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        if (!Intrinsics.areEqual(this.message, failure.message)) {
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
        return HashUtils.concat("Failed(message=", this.message, ")");
    }
}
