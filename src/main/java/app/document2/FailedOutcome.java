/*
 * Immutable SessionState recording a failure for a media descriptor: a message, whether the result
 * is still readable, and an optional storage constraint. Equality covers all four fields, and the
 * hash folds them in the constructor's parameter order.
 */
package app.document2;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class FailedOutcome implements SessionState {
    public final StorageError2 constraint;
    public final MediaDescriptor descriptor;
    public final String message;
    public final boolean readable;

    /**
     * Short form for plain failures: readable defaults to false and constraint to null.
     */
    public FailedOutcome(MediaDescriptor descriptor, String message) {
        this(descriptor, message, false, null);
    }

    /**
     * Only descriptor passes through checkNotNullParameter; message and constraint may be null.
     */
    public FailedOutcome(MediaDescriptor descriptor, String message, boolean readable, StorageError2 constraint) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.message = message;
        this.readable = readable;
        this.constraint = constraint;
    }

    public final MediaDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isReadable() {
        return this.readable;
    }

    public final StorageError2 getConstraint() {
        return this.constraint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome failedOutcome = (FailedOutcome) obj;
        // constraint is compared with ==, by reference, while descriptor and message go through
        // areEqual.
        return Intrinsics.areEqual(this.descriptor, failedOutcome.descriptor) && Intrinsics.areEqual(this.message, failedOutcome.message) && this.readable == failedOutcome.readable && this.constraint == failedOutcome.constraint;
    }

    public int hashCode() {
        int hash = HashCombiner.mixBoolean(HashUtils.mixString(this.descriptor.hashCode() * 31, 31, this.message), 31, this.readable);
        StorageError2 constraint = this.constraint;
        // A null constraint adds 0 to the hash.
        return hash + (constraint == null ? 0 : constraint.hashCode());
    }

    public String toString() {
        return "Failed(descriptor=" + this.descriptor + ", message=" + this.message + ", readable=" + this.readable + ", constraint=" + this.constraint + ")";
    }
}
