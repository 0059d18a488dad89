/*
 * Immutable value for one table cell, holding a code, a display text and a missing flag, compared
 * on all three fields.
 */
package dataset;

import app.async.ConcurrentHelpers;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Cell {
    public final String code;
    public final String text;
    /**
     * Set when the cell is marked missing. It takes part in equality, so two cells with equal code
     * and text still differ if this flag differs.
     */
    public final boolean missing;

    public Cell(String code, String text, boolean missing) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(text, "text");
        this.code = code;
        this.text = text;
        this.missing = missing;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cell)) return false;
        Cell o = (Cell) other;
        if (!Intrinsics.areEqual(this.code, o.code)) return false;
        if (!Intrinsics.areEqual(this.text, o.text)) return false;
        if (this.missing != o.missing) return false;
        return true;
    }

    /**
     * Combines code, text and missing in field order with multiplier 31, matching the fields
     * equals compares.
     */
    public final int hashCode() {
        int result = this.code.hashCode() * 31;
        result = HashUtils.mixString(result, 31, this.text);
        result = result + Boolean.hashCode(this.missing);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Cell(code=");
        sb.append(this.code);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", missing=");
        // The helper receives the builder, the missing flag and the closing ")" and produces the
        // final string.
        return ConcurrentHelpers.appendAndClose(")", sb, this.missing);
    }
}
