/*
 * Immutable column span, row span and covered flag for a table cell, with value equality and
 * hashing over all three.
 */
package odf;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class OdfTableCellSpan {
    public final int columnSpan;
    public final int rowSpan;
    public final boolean isCovered;

    /**
     * i3 is a default mask. Bit 1 replaces the column span with 1 and bit 2 replaces the row span
     * with 1, while isCovered is true only when bit 4 is clear. For example, i3 = 3 gives a
     * covered 1x1 cell, and i3 = 4 keeps both spans but is not covered.
     */
    public OdfTableCellSpan(int i, int i2, int i3) {
        int i4 = (i3 & 1) != 0 ? 1 : i;
        i2 = (i3 & 2) != 0 ? 1 : i2;
        boolean z = (i3 & 4) == 0;
        this.columnSpan = i4;
        this.rowSpan = i2;
        this.isCovered = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfTableCellSpan)) {
            return false;
        }
        OdfTableCellSpan odfTableCellSpan = (OdfTableCellSpan) obj;
        if (this.columnSpan != odfTableCellSpan.columnSpan) {
            return false;
        }
        if (this.rowSpan != odfTableCellSpan.rowSpan) {
            return false;
        }
        return this.isCovered == odfTableCellSpan.isCovered;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isCovered) + HashUtil.combine(this.rowSpan, Integer.hashCode(this.columnSpan) * 31, 31);
    }

    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", HashCombiner.formatIntPair(this.columnSpan, this.rowSpan, "OdfTableCellSpan(columnSpan=", ", rowSpan=", ", isCovered="), this.isCovered);
    }
}
