/*
 * Value type holding a single PdfSemanticWorkId. Equality, hashing and the text form all depend on
 * that id alone, so two instances made for the same work id are equal.
 */
package app.document2;

import geom.Intrinsics;

public final class PasswordRequired implements Marker22 {
    public final PdfSemanticWorkId workId;

    public PasswordRequired(PdfSemanticWorkId workId) {
        // A null id fails here, which lets hashCode call workId.hashCode() without a null check.
        Intrinsics.checkNotNullParam(workId, "workId");
        this.workId = workId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequired)) {
            return false;
        }
        PasswordRequired passwordRequired = (PasswordRequired) obj;
        return Intrinsics.areEqual(this.workId, passwordRequired.workId);
    }

    @Override
    public final int hashCode() {
        return this.workId.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordRequired(workId=" + this.workId + ")";
    }
}
