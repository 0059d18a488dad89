/*
 * Immutable value holding the outcome of a clean-copy check: the rows produced, the items not
 * inspected, an optional refusal reason and two PDF flags. Equality, hashing and the text form all
 * cover the same five fields, so two reports built from equal inputs compare equal and can serve
 * as map keys or state values.
 */
package app.viewer4;

import java.util.List;

public final class CleanCopyReport {
    /**
     * Declared as Object though the constructor only accepts a List; hashCode calls
     * rows.hashCode() directly, so this needs a non-null value.
     */
    public final Object rows;
    public final List notInspected;
    public final String refusalReason;
    public final boolean isPdf;
    public final boolean pdfVisiblePageFallbackRequired;

    public CleanCopyReport(List rows, List notInspected, String refusalReason, boolean isPdf, boolean pdfVisiblePageFallbackRequired) {
        this.rows = rows;
        this.notInspected = notInspected;
        this.refusalReason = refusalReason;
        this.isPdf = isPdf;
        this.pdfVisiblePageFallbackRequired = pdfVisiblePageFallbackRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CleanCopyReport) {
            CleanCopyReport cleanCopyReport = (CleanCopyReport) obj;
            if (!ae.l_2.c(this.rows, cleanCopyReport.rows) || !ae.l_2.c(this.notInspected, cleanCopyReport.notInspected) || !ae.l_2.c(this.refusalReason, cleanCopyReport.refusalReason) || this.isPdf != cleanCopyReport.isPdf || this.pdfVisiblePageFallbackRequired != cleanCopyReport.pdfVisiblePageFallbackRequired) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null refusal reason contributes 0 to the hash instead of having hashCode called on it.
        String str = this.refusalReason;
        return Boolean.hashCode(this.pdfVisiblePageFallbackRequired) + lf.b_2.e((db.b3_2.b(this.rows.hashCode() * 31, 31, this.notInspected) + (str == null ? 0 : str.hashCode())) * 31, 31, this.isPdf);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CleanCopyReport(rows=");
        sb.append(this.rows);
        sb.append(", notInspected=");
        sb.append(this.notInspected);
        sb.append(", refusalReason=");
        a0.t_2.y(sb, this.refusalReason, ", isPdf=", this.isPdf, ", pdfVisiblePageFallbackRequired=");
        return a0.t_2.r(")", sb, this.pdfVisiblePageFallbackRequired);
    }
}
