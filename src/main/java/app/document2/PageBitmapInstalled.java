/*
 * Event recording that a page bitmap was installed for one work id. Two events are equal when both
 * the work id and the page index match.
 */
package app.document2;

import geom.Intrinsics;

public final class PageBitmapInstalled implements SemanticWorkEvent {
    public final PdfSemanticWorkId workId;
    public final int pageIndex;

    public PageBitmapInstalled(PdfSemanticWorkId workId, int pageIndex) {
        Intrinsics.checkNotNullParameter(workId, "workId");
        this.workId = workId;
        this.pageIndex = pageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageBitmapInstalled)) {
            return false;
        }
        PageBitmapInstalled other = (PageBitmapInstalled) obj;
        return Intrinsics.areEqual(this.workId, other.workId) && this.pageIndex == other.pageIndex;
    }

    public final int hashCode() {
        // The work id hash times 31, plus the page index. For example, a work id hashing to 2 on
        // page 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.pageIndex) + (this.workId.hashCode() * 31);
    }

    public final String toString() {
        return "PageBitmapInstalled(workId=" + this.workId + ", pageIndex=" + this.pageIndex + ")";
    }
}
