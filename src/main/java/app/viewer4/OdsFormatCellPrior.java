/*
 * Value holding a cell key together with its format before and after a change, compared and hashed
 * on all three fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import odf.OdsCellFormat;

public final class OdsFormatCellPrior {
    public final OdsCellKey key;

    /**
     * May be null; equals and hashCode both handle a null before.
     */
    public final OdsCellFormat before;

    /**
     * Required: the constructor rejects a null after.
     */
    public final OdsCellFormat after;

    public OdsFormatCellPrior(OdsCellKey key, OdsCellFormat before, OdsCellFormat after) {
        Intrinsics.checkNotNullParameter(after, "after");
        this.key = key;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OdsFormatCellPrior)) {
            return false;
        }
        OdsFormatCellPrior o = (OdsFormatCellPrior) other;
        // Fields are compared in the order key, before, after, stopping at the first difference.
        if (!Intrinsics.areEqual(this.key, o.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.before, o.before)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, o.after)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        int result2 = result * 31;
        OdsCellFormat odsCellFormat = this.before;
        // The hash is (key * 31 + before) * 31 + after, with a null before counting as 0.
        return this.after.hashCode() + ((result2 + (odsCellFormat == null ? 0 : odsCellFormat.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OdsFormatCellPrior(key=" + this.key + ", before=" + this.before + ", after=" + this.after + ")";
    }
}
