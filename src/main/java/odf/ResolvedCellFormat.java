/*
 * Immutable result holding a list of writes, an optional background color and a clearColor flag,
 * with equality and hashing over all three.
 */
package odf;

import java.util.ArrayList;

import app.async.ConcurrentHelpers;

public final class ResolvedCellFormat {
    public final String background;
    public final boolean clearColor;
    /**
     * Must be non-null, because equals and hashCode call its methods directly. The list is
     * compared and hashed by its contents.
     */
    public final ArrayList writes;

    public ResolvedCellFormat(ArrayList writes, String background, boolean clearColor) {
        this.writes = writes;
        this.background = background;
        this.clearColor = clearColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResolvedCellFormat)) {
                return false;
            }
            ResolvedCellFormat resolvedCellFormat = (ResolvedCellFormat) other;
            if (!this.writes.equals(resolvedCellFormat.writes) || !le.k_2.c(this.background, resolvedCellFormat.background) || this.clearColor != resolvedCellFormat.clearColor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int writesHash = this.writes.hashCode() * 31;
        String str = this.background;
        // Computes (31 * writes hash + background hash) * 31 + clearColor hash, with a null
        // background counting as 0.
        return Boolean.hashCode(this.clearColor) + ((writesHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedCellFormat(writes=");
        sb.append(this.writes);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", clearColor=");
        // Produces ResolvedCellFormat(writes=..., background=..., clearColor=...).
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.clearColor);
    }
}
