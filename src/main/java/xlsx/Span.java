/*
 * Records a tag's index range together with a mutable contentEnd that starts at -1.
 */
package xlsx;

import kotlin.ranges.IntRange;

public final class Span {
    /**
     * Mutable yet part of equals and hashCode, so changing it after a Span is stored in a
     * hash-based set or map changes its hash and the entry can no longer be found.
     */
    public int contentEnd;
    public final IntRange tag;

    public Span(IntRange tag) {
        le.k_2.g(tag, "tag");
        this.tag = tag;
        this.contentEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        return le.k_2.c(this.tag, span.tag) && this.contentEnd == span.contentEnd;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.contentEnd) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Span(tag=" + this.tag + ", contentEnd=" + this.contentEnd + ")";
    }
}
