/*
 * Immutable row of a diff: its DiffStatus kind, optional line numbers on side a and side b, the
 * row text and a list of changed spans. withChangedSpans derives a copy that differs only in its
 * spans.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiffRow {
    public final DiffStatus kind;
    public final Integer aLine;
    public final Integer bLine;
    public final String text;
    public final List changedSpans;

    /**
     * Only text is checked here; hashCode dereferences kind and changedSpans, so callers must pass
     * both non-null.
     */
    public DiffRow(DiffStatus kind, Integer aLine, Integer bLine, String text, List changedSpans) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.aLine = aLine;
        this.bLine = bLine;
        this.text = text;
        this.changedSpans = changedSpans;
    }

    /**
     * Returns a new row instead of changing the given one; aLine and bLine carry over as they are,
     * nulls included.
     */
    public static DiffRow withChangedSpans(DiffRow diffRow, List changedSpans) {
        DiffStatus kind = diffRow.kind;
        Integer aLine = diffRow.aLine;
        Integer bLine = diffRow.bLine;
        String text = diffRow.text;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(changedSpans, "changedSpans");
        return new DiffRow(kind, aLine, bLine, text, changedSpans);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiffRow)) {
            return false;
        }
        DiffRow diffRow = (DiffRow) other;
        // kind is compared with ==, every other field with null-safe equality.
        return this.kind == diffRow.kind && Intrinsics.areEqual(this.aLine, diffRow.aLine) && Intrinsics.areEqual(this.bLine, diffRow.bLine) && Intrinsics.areEqual(this.text, diffRow.text) && Intrinsics.areEqual(this.changedSpans, diffRow.changedSpans);
    }

    public int hashCode() {
        int iHashCode = this.kind.hashCode() * 31;
        Integer num = this.aLine;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.bLine;
        return ((((iHashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31) + this.text.hashCode()) * 31) + this.changedSpans.hashCode();
    }

    public String toString() {
        // Text form starts with Row( rather than the class name.
        return "Row(kind=" + this.kind + ", aLine=" + this.aLine + ", bLine=" + this.bLine + ", text=" + this.text + ", changedSpans=" + this.changedSpans + ")";
    }
}
