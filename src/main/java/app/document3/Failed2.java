/*
 * Immutable failure record for an upload. It holds a required descriptor, a message, a readable
 * flag and a SaveError constraint. The two-argument constructor defaults readable to false and
 * constraint to null. equals covers all four fields and compares constraint by reference. toString
 * labels the value "Failed".
 */
package app.document3;

import app.util.Intrinsics;
import hashing.HashMix;
import text.StringConcat;

public final class Failed2 implements Flag {
    public final UploadDescriptor descriptor;
    public final String message;
    public final boolean readable;
    public final SaveError constraint;

    public Failed2(UploadDescriptor descriptor, String message) {
        this(descriptor, message, false, null);
    }

    public Failed2(UploadDescriptor uploadDescriptor, String message, boolean readable, SaveError saveError) {
        Intrinsics.checkNotNullParameter(uploadDescriptor, "descriptor");
        this.descriptor = uploadDescriptor;
        this.message = message;
        this.readable = readable;
        this.constraint = saveError;
    }

    public final SaveError getConstraint() {
        return this.constraint;
    }

    public final UploadDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isReadable() {
        return this.readable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed2)) return false;
        Failed2 failed2 = (Failed2) other;
        if (!Intrinsics.areEqual(this.descriptor, failed2.descriptor)) return false;
        if (!Intrinsics.areEqual(this.message, failed2.message)) return false;
        if (this.readable != failed2.readable) return false;
        if (this.constraint != failed2.constraint) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds descriptor, message and readable with multiplier 31, then adds the constraint's
        // hash without a further multiply; a null constraint adds 0.
        int hash = HashMix.hashBoolean(StringConcat.hashString(this.descriptor.hashCode() * 31, this.message, 31), 31, this.readable);
        SaveError saveError = this.constraint;
        return hash + (saveError == null ? 0 : saveError.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(descriptor=" + this.descriptor + ", message=" + this.message + ", readable=" + this.readable + ", constraint=" + this.constraint + ")";
    }
}
