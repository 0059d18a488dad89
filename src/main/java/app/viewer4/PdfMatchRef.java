/*
 * An immutable pair identifying a match by page index and its index within that page. Equality and
 * hashing use both fields, so it can serve as a map key or a set member.
 */
package app.viewer4;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfMatchRef)) {
            return false;
        }
        PdfMatchRef pdfMatchRef = (PdfMatchRef) other;
        return this.pageIndex == pdfMatchRef.pageIndex && this.localIndex == pdfMatchRef.localIndex;
    }

    @Override
    public int hashCode() {
        // For example, page 2 and local index 3 hash to 2 * 31 + 3 = 65.
        return (Integer.hashCode(this.pageIndex) * 31) + Integer.hashCode(this.localIndex);
    }

    @Override
    public String toString() {
        return a1.j_2.f(this.pageIndex, this.localIndex, "PdfMatchRef(pageIndex=", ", localIndex=", ")");
    }
}
