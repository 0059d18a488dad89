/*
 * Identifies one search match in a PDF by its page and its position among that page's matches,
 * with value equality over both numbers.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class PdfMatchRef {
    public final int pageIndex;
    public final int localIndex;

    public PdfMatchRef(int i, int i2) {
        this.pageIndex = i;
        this.localIndex = i2;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMatchRef)) {
            return false;
        }
        PdfMatchRef pdfMatchRef = (PdfMatchRef) obj;
        return this.pageIndex == pdfMatchRef.pageIndex && this.localIndex == pdfMatchRef.localIndex;
    }

    public final int hashCode() {
        // Computes 31 × page + local. Page 2, match 5 gives 67; page 0, match 67 gives the same
        // hash but is not equal.
        return Integer.hashCode(this.localIndex) + (Integer.hashCode(this.pageIndex) * 31);
    }

    public final String toString() {
        return HashUtil.g(this.pageIndex, this.localIndex, "PdfMatchRef(pageIndex=", ", localIndex=", ")");
    }
}
