/*
 * Describes a failed operation as a FormatMarker: a message, a readable flag and a StorageError2
 * constraint that may be null, with getters and value semantics over all three fields.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;

public final class Failure implements FormatMarker {
    public final StorageError2 constraint;
    public final String message;
    public final boolean readable;

    /**
     * constraint comes first in the argument list and may be null, which hashCode and toString
     * both allow for.
     */
    public Failure(StorageError2 storageError2, String str, boolean z) {
        le.k_2.g(str, "message");
        this.message = str;
        this.readable = z;
        this.constraint = storageError2;
    }

    public final StorageError2 getConstraint() {
        return this.constraint;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isReadable() {
        return this.readable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!le.k_2.c(this.message, failure.message)) {
            return false;
        }
        if (this.readable != failure.readable) {
            return false;
        }
        // constraint is compared by reference, so two nulls match and two distinct StorageError2
        // instances never do.
        return this.constraint == failure.constraint;
    }

    public final int hashCode() {
        // Combines message and readable, then adds the constraint's hash, or 0 when it is null.
        int iCombineBoolean = HashCombiner.combineBoolean(this.message.hashCode() * 31, 31, this.readable);
        StorageError2 storageError2 = this.constraint;
        return iCombineBoolean + (storageError2 == null ? 0 : storageError2.hashCode());
    }

    public final String toString() {
        // Produces Failed(message=..., readable=..., constraint=...), and StringBuilder prints
        // null when the constraint is missing.
        StringBuilder sbUseNewBuilder = Helpers.newStringBuilder5("Failed(message=", this.message, ", readable=", ", constraint=", this.readable);
        sbUseNewBuilder.append(this.constraint);
        sbUseNewBuilder.append(")");
        return sbUseNewBuilder.toString();
    }
}
