/*
 * Immutable Marker22 event carrying a work id and a page count, equal only when both match.
 */
package app.document2;

import geom.Intrinsics;

public final class DocumentOpened implements Marker22 {
    public final PdfSemanticWorkId workId;
    public final int pageCount;

    public DocumentOpened(PdfSemanticWorkId workId, int pageCount) {
        Intrinsics.checkNotNullParameter(workId, "workId");
        this.workId = workId;
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentOpened)) {
            return false;
        }
        DocumentOpened documentOpened = (DocumentOpened) obj;
        if (!Intrinsics.areEqual(this.workId, documentOpened.workId)) {
            return false;
        }
        return this.pageCount == documentOpened.pageCount;
    }

    @Override
    public final int hashCode() {
        // workId hash times 31 plus pageCount; a workId hash of 2 with 5 pages gives 67.
        return Integer.hashCode(this.pageCount) + (this.workId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocumentOpened(workId=" + this.workId + ", pageCount=" + this.pageCount + ")";
    }
}
