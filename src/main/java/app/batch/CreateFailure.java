/*
 * Immutable value pairing a PDF action error kind with a byte limit. Equality and hashing use both
 * fields, so two failures with the same kind and limit compare equal.
 */
package app.batch;

import app.util.l_2;

public final class CreateFailure {
    public final long limitBytes;
    public final PdfActionError kind;

    public CreateFailure(final PdfActionError kind, final long limitBytes) {
        l_2.g(kind, "kind");
        this.kind = kind;
        this.limitBytes = limitBytes;
    }

    public String toString() {
        return "CreateFailure(kind=" + kind + ", limitBytes=" + limitBytes + ")";
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal failures get equal hash codes.
        return kind.hashCode() * 31 + Long.hashCode(limitBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateFailure)) return false;

        CreateFailure createFailure = (CreateFailure) other;
        if (kind != createFailure.kind) return false;
        return limitBytes == createFailure.limitBytes;
    }
}
