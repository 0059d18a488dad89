/*
 * A WorkResult recording that the item named by a PdfSemanticWorkId failed, together with a
 * DocumentFailureReason.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Failure3 implements WorkResult {

    public final PdfSemanticWorkId workId;

    public final DocumentFailureReason reason;

    /**
     * Only workId is checked for null; reason is stored as given.
     */
    public Failure3(PdfSemanticWorkId workId, DocumentFailureReason reason) {
        Intrinsics.checkNotNullParameter(workId, "workId");
        this.workId = workId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure3)) {
            return false;
        }
        Failure3 other = (Failure3) obj;
        if (!Intrinsics.areEqual(this.workId, other.workId)) {
            return false;
        }
        // reason is compared by reference with ==, not with equals.
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // Result is workId.hashCode() * 31 + reason.hashCode().
        return this.reason.hashCode() + (this.workId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure(workId=" + this.workId + ", reason=" + this.reason + ")";
    }
}
