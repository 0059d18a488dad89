/*
 * Immutable value record pairing a rebuilt document's page count with its count of lost pages;
 * equality and hashing both use exactly these two ints.
 */
package app.document3;

import ripple.StringUtils;

public final class RebuiltPdf implements RebuildNote {
    public final int pageCount;
    public final int lostPages;

    public RebuiltPdf(int pageCount, int lostPages) {
        this.pageCount = pageCount;
        this.lostPages = lostPages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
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
        // With pageCount 3 and lostPages 1 this yields 3*31+1 = 94.
        return Integer.hashCode(this.lostPages) + (Integer.hashCode(this.pageCount) * 31);
    }

    public final String toString() {
        return StringUtils.concatTwoIntsStrings(this.pageCount, this.lostPages, "RebuiltPdf(pageCount=", ", lostPages=", ")");
    }
}
