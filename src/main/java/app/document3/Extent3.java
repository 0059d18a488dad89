/*
 * Value type for a span given by a long offset and a long length, with equality and hashing over
 * both.
 */
package app.document3;

import app.layout.LayoutMath;
import text.StringConcat;

public final class Extent3 {
    public final long length;
    public final long offset;
    public Extent3(long offset, long length) { this.offset = offset; this.length = length; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extent3)) {
            return false;
        }
        Extent3 p = (Extent3) other;
        return this.offset == p.offset
                && this.length == p.length;
    }

    @Override
    public final int hashCode() {
        // Example: offset 2 and length 3 hash to 2 * 31 + 3 = 65, since Long.hashCode of a small
        // non-negative long is the value itself. Offset 0 with length 65 collides with it.
        return (Long.hashCode(this.offset) * 31) + Long.hashCode(this.length);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.newLongBuilder(this.offset, "Extent(offset=", ", length=");
        return LayoutMath.appendLongAndTrim(this.length, ")", sb);
    }
}
