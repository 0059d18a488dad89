/*
 * Immutable pair of int start and end positions with value equality, and the constructor checks no
 * order between the two.
 */
package app.document3;

import app.ripple.StringUtils;

public final class SourceSpan {
    public final int start;
    public final int end;

    public SourceSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceSpan)) {
            return false;
        }
        SourceSpan p = (SourceSpan) other;
        return this.start == p.start && this.end == p.end;
    }

    @Override
    public final int hashCode() {
        // Example: start 3 and end 7 hash to 3 * 31 + 7 = 100, the same as start 2 and end 38.
        return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return StringUtils.concatInts(this.start, this.end, "SourceSpan(start=", ", end=", ")");
    }
}
