/*
 * Value holding a page index and the number of search matches on that page. Equality needs both
 * ints to match, hashCode is pageIndex * 31 + matchCount through Integer.hashCode, and toString
 * formats both through HashUtil.formatPair.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class PdfTextSearchPage {
    public PdfTextSearchPage(int i, int i2) {
        this.pageIndex = i;
        this.matchCount = i2;
    }

    public final int getMatchCount() {
        return this.matchCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextSearchPage)) {
            return false;
        }
        PdfTextSearchPage other = (PdfTextSearchPage) obj;
        if (this.pageIndex != other.pageIndex) {
            return false;
        }
        return this.matchCount == other.matchCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.matchCount) + (Integer.hashCode(this.pageIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.formatPair(this.pageIndex, this.matchCount, "PdfTextSearchPage(pageIndex=", ", matchCount=", ")");
    }

    public final int pageIndex;
    public final int matchCount;
}
