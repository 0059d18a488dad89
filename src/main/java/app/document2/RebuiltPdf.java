/*
 * Problem marker recording a page count and how many pages were lost. The constructor takes
 * pageCount first and lostPages second, unlike the field order. Equality needs both values to
 * match, and the hash is the pageCount hash times 31 plus the lostPages hash.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class RebuiltPdf implements ProblemMarker {

    public final int lostPages;

    public final int pageCount;

    public RebuiltPdf(int pageCount, int lostPages) {
        this.pageCount = pageCount;
        this.lostPages = lostPages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RebuiltPdf)) {
            return false;
        }
        RebuiltPdf rebuiltPdf = (RebuiltPdf) obj;
        if (this.pageCount != rebuiltPdf.pageCount || this.lostPages != rebuiltPdf.lostPages) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.lostPages) + (Integer.hashCode(this.pageCount) * 31);
    }

    public final String toString() {
        return HashUtil.joinTwoInts(this.pageCount, this.lostPages, "RebuiltPdf(pageCount=", ", lostPages=", ")");
    }
}
