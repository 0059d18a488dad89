/*
 * Immutable value holding four optional border sides, with equality, hashing and text form over
 * all four; changing a side means building a new instance.
 */
package xlsx;

public final class XlsxCellBorders {
    public final CellBorder left;
    public final CellBorder right;
    public final CellBorder top;
    public final CellBorder bottom;

    public XlsxCellBorders(CellBorder cellBorder, CellBorder cellBorder2, CellBorder cellBorder3, CellBorder cellBorder4) {
        this.left = cellBorder;
        this.right = cellBorder2;
        this.top = cellBorder3;
        this.bottom = cellBorder4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxCellBorders)) {
            return false;
        }
        XlsxCellBorders xlsxCellBorders = (XlsxCellBorders) obj;
        // Sides are compared in the order left, right, top, bottom through le.k_2.c, stopping at
        // the first mismatch.
        if (!le.k_2.c(this.left, xlsxCellBorders.left)) {
            return false;
        }
        if (!le.k_2.c(this.right, xlsxCellBorders.right)) {
            return false;
        }
        if (!le.k_2.c(this.top, xlsxCellBorders.top)) {
            return false;
        }
        if (!le.k_2.c(this.bottom, xlsxCellBorders.bottom)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        CellBorder cellBorder = this.left;
        int i = 0;
        // Each null side contributes 0 to a base-31 fold; all-null gives 0, and a lone left side
        // with hash h gives h * 29791 (31 cubed).
        int hashCode = (cellBorder == null ? 0 : cellBorder.hashCode()) * 31;
        CellBorder cellBorder2 = this.right;
        int hashCode2 = (hashCode + (cellBorder2 == null ? 0 : cellBorder2.hashCode())) * 31;
        CellBorder cellBorder3 = this.top;
        int hashCode3 = (hashCode2 + (cellBorder3 == null ? 0 : cellBorder3.hashCode())) * 31;
        CellBorder cellBorder4 = this.bottom;
        if (cellBorder4 != null) {
            i = cellBorder4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        // Null sides print as null.
        return "XlsxCellBorders(left=" + this.left + ", right=" + this.right + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
