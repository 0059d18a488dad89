/*
 * Immutable pair of TextPosition values marking the start and end of a range, with value equality
 * over both.
 */
package document.render;

import geom.Intrinsics;

public final class WordCountRange {

    public final TextPosition start;
    public final TextPosition end;

    /**
     * hashCode calls start.hashCode() and end.hashCode() directly, relying on this check having
     * rejected null.
     */
    public WordCountRange(TextPosition start, TextPosition end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordCountRange)) return false;
        WordCountRange range = (WordCountRange) other;
        if (!Intrinsics.areEqual(this.start, range.start)) return false;
        if (!Intrinsics.areEqual(this.end, range.end)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: start is multiplied by 31, so a range and its reverse generally hash
        // differently.
        int startHash = this.start.hashCode() * 31;
        return this.end.hashCode() + startHash;
    }

    @Override
    public final String toString() {
        return "DocxWordCountRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
