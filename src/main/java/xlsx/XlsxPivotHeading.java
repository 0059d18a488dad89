/*
 * Value pair of a pivot cell range and the row where its data begins, with equality, hashing and
 * text form.
 */
package xlsx;

public final class XlsxPivotHeading {
    public final CellRange range;
    public final int firstDataRow;

    public XlsxPivotHeading(CellRange cellRange, int i) {
        this.range = cellRange;
        this.firstDataRow = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxPivotHeading)) {
            return false;
        }
        XlsxPivotHeading xlsxPivotHeading = (XlsxPivotHeading) obj;
        if (!le.k_2.c(this.range, xlsxPivotHeading.range)) {
            return false;
        }
        if (this.firstDataRow != xlsxPivotHeading.firstDataRow) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // range.hashCode() is called directly, so range must be non-null here, even though equals
        // compares it through le.k_2.c.
        return Integer.hashCode(this.firstDataRow) + (this.range.hashCode() * 31);
    }

    public String toString() {
        return "XlsxPivotHeading(range=" + this.range + ", firstDataRow=" + this.firstDataRow + ")";
    }
}
