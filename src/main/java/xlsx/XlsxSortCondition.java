/*
 * Immutable sort key: a cell range plus a direction flag, with value equality over both.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class XlsxSortCondition {
    /**
     * This must be non-null, because hashCode dereferences it.
     */
    public final CellRange range;
    public final boolean descending;

    public XlsxSortCondition(CellRange range, boolean descending) {
        this.range = range;
        this.descending = descending;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof XlsxSortCondition)) {
            return false;
        } else {
            XlsxSortCondition other = (XlsxSortCondition)o;
            if(!Intrinsics.areEqual(this.range, other.range)) {
                return false;
            } else {
                return this.descending == other.descending;
            }
        }
    }

    public final int hashCode() {
        // The direction adds 1231 when descending is true and 1237 when it is false, on top of 31
        // times the range's hash.
        return this.range.hashCode() * 31 + Boolean.hashCode(this.descending);
    }

    public final String toString() {
        CellRange range = this.range;
        boolean descending = this.descending;
        StringBuilder builder = new StringBuilder();
        builder.append("XlsxSortCondition(range=");
        builder.append(range);
        builder.append(", descending=");
        builder.append(descending);
        builder.append(")");
        return builder.toString();
    }
}
