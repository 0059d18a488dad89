/*
 * Immutable set of four optional borders, one for each side of a table cell, with null-safe
 * equality, hashing and string form.
 */
package pptx;

import kotlin.jvm.internal.Intrinsics;

public final class PptxTableCellBorders {

    public final PptxTableCellBorder left;

    public final PptxTableCellBorder right;

    public final PptxTableCellBorder top;

    public final PptxTableCellBorder bottom;

    /**
     * Any side may be null; no argument is checked.
     */
    public PptxTableCellBorders(PptxTableCellBorder left, PptxTableCellBorder right, PptxTableCellBorder top, PptxTableCellBorder bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTableCellBorders)) {
            return false;
        }
        PptxTableCellBorders pptxTableCellBorders = (PptxTableCellBorders) obj;
        if (!Intrinsics.areEqual(this.left, pptxTableCellBorders.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, pptxTableCellBorders.right)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, pptxTableCellBorders.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottom, pptxTableCellBorders.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PptxTableCellBorder left = this.left;
        int result = (left == null ? 0 : left.hashCode()) * 31;
        PptxTableCellBorder right = this.right;
        result = (result + (right == null ? 0 : right.hashCode())) * 31;
        PptxTableCellBorder top = this.top;
        result = (result + (top == null ? 0 : top.hashCode())) * 31;
        PptxTableCellBorder bottom = this.bottom;
        return result + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PptxTableCellBorders(left=" + this.left + ", right=" + this.right + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
