/*
 * Value holder for one cell's text, a numeric flag, a blank flag and an xf value, with field-wise
 * equality, hashing and a Cell(...) text form.
 */
package biff;

import app.hash.HashMix;
import database.ValueHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CellSummary {
    public final String text;
    public final boolean numeric;
    public final boolean blank;
    public final int xf;

    /**
     * The argument order puts xf first, while the fields are stored and compared with xf last, so
     * callers must pass values in this order.
     */
    public CellSummary(int xf, String text, boolean numeric, boolean blank) {
        this.text = text;
        this.numeric = numeric;
        this.blank = blank;
        this.xf = xf;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CellSummary)) return false;
        CellSummary summary = (CellSummary) object;
        if (!Intrinsics.areEqual(this.text, summary.text)) return false;
        if (this.numeric != summary.numeric) return false;
        if (this.blank != summary.blank) return false;
        return this.xf == summary.xf;
    }

    public final int hashCode() {
        // The text is dereferenced, so hashing needs a non-null text. The xf hash is added after
        // the two boolean mixing steps rather than multiplied in.
        return Integer.hashCode(this.xf) + HashMix.mixBoolean(HashMix.mixBoolean(this.text.hashCode() * 31, 31, this.numeric), 31, this.blank);
    }

    public final String toString() {
        return ValueHelpers.newBuilderWithBoolean("Cell(text=", this.text, ", numeric=", ", blank=", this.numeric).append(this.blank).append(", xf=").append(this.xf).append(")").toString();
    }
}
