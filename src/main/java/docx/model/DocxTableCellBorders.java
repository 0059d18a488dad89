/*
 * Holds up to six optional borders for a table cell: four edges and two diagonals, where null
 * means that side has no border. The bitmask constructor and the static copy use a
 * default-argument scheme. A set bit picks the default instead of the passed argument: null in the
 * constructor, the source's value in copy. hasAnyBorder tells whether at least one side is set,
 * and equality and hashing cover all six sides.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocxTableCellBorders {
    public final DocxTableCellBorder top;
    public final DocxTableCellBorder right;
    public final DocxTableCellBorder bottom;
    public final DocxTableCellBorder left;
    public final DocxTableCellBorder topLeftToBottomRight;
    public final DocxTableCellBorder topRightToBottomLeft;

    /**
     * Bits 1, 2, 4 and 8 of i replace top, right, bottom and left with null. The two diagonals are
     * always null on this path. For example, i = 5 nulls top and bottom and keeps the given right
     * and left.
     */
    public DocxTableCellBorders(DocxTableCellBorder top, DocxTableCellBorder right, DocxTableCellBorder bottom, DocxTableCellBorder left, int i) {
        this(
            (i & 1) != 0 ? null : top, (i & 2) != 0 ? null : right, (i & 4) != 0 ? null : bottom, (i & 8) != 0 ? null : left, (DocxTableCellBorder) null, (DocxTableCellBorder) null);
    }

    public DocxTableCellBorders(DocxTableCellBorder top, DocxTableCellBorder right, DocxTableCellBorder bottom, DocxTableCellBorder left, DocxTableCellBorder topLeftToBottomRight, DocxTableCellBorder topRightToBottomLeft) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.topLeftToBottomRight = topLeftToBottomRight;
        this.topRightToBottomLeft = topRightToBottomLeft;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of i take top, right, bottom, left, topLeftToBottomRight and
     * topRightToBottomLeft from source instead of from the arguments. For example, i = 62 keeps
     * the passed top and copies the other five, so only the top border changes. With i = 0 every
     * argument is used as passed.
     */
    public static DocxTableCellBorders copy(DocxTableCellBorders source, DocxTableCellBorder top, DocxTableCellBorder right, DocxTableCellBorder bottom, DocxTableCellBorder left, DocxTableCellBorder topLeftToBottomRight, DocxTableCellBorder topRightToBottomLeft, int i) {
        if ((i & 1) != 0) {
            top = source.top;
        }
        if ((i & 2) != 0) {
            right = source.right;
        }
        if ((i & 4) != 0) {
            bottom = source.bottom;
        }
        if ((i & 8) != 0) {
            left = source.left;
        }
        if ((i & 16) != 0) {
            topLeftToBottomRight = source.topLeftToBottomRight;
        }
        if ((i & 32) != 0) {
            topRightToBottomLeft = source.topRightToBottomLeft;
        }
        // Dereferences source, so a null source throws NullPointerException even when i is 0 and
        // no field was read from it.
        source.getClass();

        return new DocxTableCellBorders(top, right, bottom, left, topLeftToBottomRight, topRightToBottomLeft);
    }

    /**
     * Returns true as soon as one of the six sides is non-null. An instance built with mask 15
     * through the first constructor has all sides null and returns false.
     */
    public final boolean hasAnyBorder() {
        return this.top != null || this.right != null || this.bottom != null || this.left != null || this.topLeftToBottomRight != null || this.topRightToBottomLeft != null;
    }

    public String toString() {
        return "DocxTableCellBorders(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ", topLeftToBottomRight=" + this.topLeftToBottomRight + ", topRightToBottomLeft=" + this.topRightToBottomLeft + ")";
    }

    /**
     * Runs the standard 31-multiplier chain over the six sides in declaration order, with each
     * null side contributing 0. An instance with every side null therefore hashes to 0.
     */
    public int hashCode() {
        int i = 0;
        DocxTableCellBorder docxTableCellBorder = this.top;
        int hashCode = (docxTableCellBorder == null ? 0 : docxTableCellBorder.hashCode()) * 31;
        DocxTableCellBorder docxTableCellBorder2 = this.right;
        int hashCode2 = (hashCode + (docxTableCellBorder2 == null ? 0 : docxTableCellBorder2.hashCode())) * 31;
        DocxTableCellBorder docxTableCellBorder3 = this.bottom;
        int hashCode3 = (hashCode2 + (docxTableCellBorder3 == null ? 0 : docxTableCellBorder3.hashCode())) * 31;
        DocxTableCellBorder docxTableCellBorder4 = this.left;
        int hashCode4 = (hashCode3 + (docxTableCellBorder4 == null ? 0 : docxTableCellBorder4.hashCode())) * 31;
        DocxTableCellBorder docxTableCellBorder5 = this.topLeftToBottomRight;
        int hashCode5 = (hashCode4 + (docxTableCellBorder5 == null ? 0 : docxTableCellBorder5.hashCode())) * 31;
        DocxTableCellBorder docxTableCellBorder6 = this.topRightToBottomLeft;
        return hashCode5 + (docxTableCellBorder6 != null ? docxTableCellBorder6.hashCode() : i);
    }

    /**
     * Compares sides in the same order as hashCode using null-tolerant equality, so two instances
     * with every side null are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxTableCellBorders)) {
            return false;
        }

        DocxTableCellBorders that = (DocxTableCellBorders) obj;
        if(!Intrinsics.areEqual(this.top, that.top))
            return false;
        if(!Intrinsics.areEqual(this.right, that.right))
            return false;
        if(!Intrinsics.areEqual(this.bottom, that.bottom))
            return false;
        if(!Intrinsics.areEqual(this.left, that.left))
            return false;
        if(!Intrinsics.areEqual(this.topLeftToBottomRight, that.topLeftToBottomRight))
            return false;
        if(!Intrinsics.areEqual(this.topRightToBottomLeft, that.topRightToBottomLeft))
            return false;
        return true;
    }
}
