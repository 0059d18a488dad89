/*
 * Immutable record of one cell's format change, keyed by a CellKey and holding the format before
 * and after it; equals, hashCode and toString use all three fields, so two records match only when
 * key, before and after all match.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;
import odf.CellFormat;

public final class CellFormatPrior {
    public final CellFormat after;
    public final CellFormat before;
    public final CellKey key;

    /**
     * Only after is checked for null; before may be null, and hashCode counts a null before as 0.
     */
    public CellFormatPrior(CellKey key, CellFormat before, CellFormat after) {
        Intrinsics.checkNotNullParameter(after, "after");
        this.key = key;
        this.before = before;
        this.after = after;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellFormatPrior)) {
            return false;
        }
        CellFormatPrior cellFormatPrior = (CellFormatPrior) obj;
        if (!Intrinsics.areEqual(this.key, cellFormatPrior.key) || !Intrinsics.areEqual(this.before, cellFormatPrior.before) || !Intrinsics.areEqual(this.after, cellFormatPrior.after)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        CellFormat cellFormat = this.before;
        // Folds the fields as (key*31 + before)*31 + after, e.g. hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return this.after.hashCode() + ((hash + (cellFormat == null ? 0 : cellFormat.hashCode())) * 31);
    }

    public final String toString() {
        return "OdsFormatCellPrior(key=" + this.key + ", before=" + this.before + ", after=" + this.after + ")";
    }
}
