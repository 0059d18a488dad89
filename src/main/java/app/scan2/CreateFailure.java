/*
 * A value object describing a failed create operation: an error kind plus two byte counts, with
 * equality, hashing and printing over all three fields.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFailure {
    public final OperationErrorCode kind;
    public final long limitBytes;
    public final long availableBytes;

    /**
     * In this constructor the 2 bit of i replaces limitBytes with 0, and availableBytes is always
     * 0. With i = 6, (6 & 2) is 2, so the result is (kind, 0, 0) whatever limitBytes was passed.
     */
    public CreateFailure(OperationErrorCode operationErrorCode, long limitBytes, int i) {
        this(operationErrorCode, (i & 2) != 0 ? 0L : limitBytes, 0L);
    }

    public CreateFailure(OperationErrorCode kind, long j, long j2) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.limitBytes = j;
        this.availableBytes = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreateFailure)) return false;
        CreateFailure createFailure = (CreateFailure) obj;
        if (this.kind != createFailure.kind) return false;
        if (this.limitBytes != createFailure.limitBytes) return false;
        if (this.availableBytes != createFailure.availableBytes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds kind, then limitBytes, then availableBytes with the factor 31, covering the same
        // fields that equals compares.
        return Long.hashCode(this.availableBytes) + (this.kind.hashCode() * 31 + Long.hashCode(this.limitBytes)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateFailure(kind=");
        sb.append(this.kind);
        sb.append(", limitBytes=");
        sb.append(this.limitBytes);
        sb.append(", availableBytes=");
        sb.append(this.availableBytes);
        sb.append(")");
        return sb.toString();
    }
}
