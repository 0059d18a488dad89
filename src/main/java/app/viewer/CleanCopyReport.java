/*
 * Immutable value holder for the outcome of a clean-copy check: the rows produced, the entries
 * left uninspected, an optional refusal reason and two PDF flags. equals, hashCode and toString
 * all read the same five fields, so two reports with equal lists, equal reason and equal flags
 * compare equal and hash alike.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import le.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;

public final class CleanCopyReport {
    /**
     * Declared as Object, although the constructor only accepts a List; equals and hashCode reach
     * it only through Object methods.
     */
    public final Object rows;
    public final List notInspected;
    /**
     * May be null: equals compares it null-aware, and hashCode counts null as 0.
     */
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
        if (!(obj instanceof CleanCopyReport)) {
            return false;
        }
        CleanCopyReport cleanCopyReport = (CleanCopyReport) obj;
        return Intrinsics.areEqual(this.rows, cleanCopyReport.rows) && Intrinsics.areEqual(this.notInspected, cleanCopyReport.notInspected) && Intrinsics.areEqual(this.refusalReason, cleanCopyReport.refusalReason) && this.isPdf == cleanCopyReport.isPdf && this.pdfVisiblePageFallbackRequired == cleanCopyReport.pdfVisiblePageFallbackRequired;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-based fold with rows and then notInspected; the reason, isPdf and the
        // fallback flag are added after it in that fixed order.
        int hash = BuilderAppender.combineHash(this.rows.hashCode() * 31, 31, this.notInspected);
        String str = this.refusalReason;
        return Boolean.hashCode(this.pdfVisiblePageFallbackRequired) + HashCombiner.combineBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.isPdf);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CleanCopyReport(rows=");
        sb.append(this.rows);
        sb.append(", notInspected=");
        sb.append(this.notInspected);
        sb.append(", refusalReason=");
        sb.append(this.refusalReason);
        sb.append(", isPdf=");
        sb.append(this.isPdf);
        sb.append(", pdfVisiblePageFallbackRequired=");
        // Finishes the text with the last flag and the closing parenthesis.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.pdfVisiblePageFallbackRequired);
    }
}
