/*
 * Immutable value holding one CellBorder per side of a cell, any of which may be null. equals and
 * hashCode both walk left, right, top and bottom in that order, so both depend on the same four
 * fields.
 */
package xlsx;

import app.util.l_2;

public final class CellBorders {

    public final CellBorder left;
    public final CellBorder right;
    public final CellBorder top;
    public final CellBorder bottom;

    public CellBorders(final CellBorder left, final CellBorder right, final CellBorder top, final CellBorder bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Compares side by side with l_2.c and returns at the first mismatch; the instanceof test
     * rejects null and objects of other types.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CellBorders)) return false;
        CellBorders o = (CellBorders) other;
        if (!l_2.c(left, o.left)) return false;
        if (!l_2.c(right, o.right)) return false;
        if (!l_2.c(top, o.top)) return false;
        if (!l_2.c(bottom, o.bottom)) return false;
        return true;
    }

    /**
     * Folds the sides as ((left*31 + right)*31 + top)*31 + bottom, counting a null side as 0; if
     * only left is set and hashes to 1, the result is 29791.
     */
    @Override
    public int hashCode() {
        int left = (this.left != null ? this.left.hashCode() : 0) * 31;
        int right = (left + (this.right != null ? this.right.hashCode() : 0)) * 31;
        int top = (right + (this.top != null ? this.top.hashCode() : 0)) * 31;
        return top + (this.bottom != null ? this.bottom.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XlsxCellBorders(left=");
        sb.append(this.left);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
