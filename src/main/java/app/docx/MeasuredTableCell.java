/*
 * Value object for a measured table cell's row, span and height, with equality, hashing and text
 * form over all three ints.
 */
package app.docx;

import app.compose.foundation.StringConcat;
import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class MeasuredTableCell {
    public final int row;
    public final int span;
    public final int height;

    public MeasuredTableCell(int i, int i2, int i3) {
        this.row = i;
        this.span = i2;
        this.height = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasuredTableCell)) {
            return false;
        }
        MeasuredTableCell other = (MeasuredTableCell) obj;
        return this.row == other.row && this.span == other.span && this.height == other.height;
    }

    /**
     * Folds row, span and height with multiplier 31 through StringUtils.b; it depends only on the
     * fields equals compares, so equal cells hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.height) + StringUtils.b(this.span, Integer.hashCode(this.row) * 31, 31);
    }

    public final String toString() {
        return StringConcat.l(StringHelper.p(this.row, this.span, "DocxMeasuredTableCell(row=", ", span=", ", height="), this.height, ")");
    }
}
