/*
 * Immutable clip path made of a list of segments with a fill-rule flag and an exclude flag. The
 * bitmask constructor supplies defaults for either flag before delegating to the plain
 * constructor.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import java.util.List;

public final class VectorClipPath {
    public final List segments;
    public final boolean fillEvenOdd;
    public final boolean exclude;

    // Set bits in defaults replace the matching argument with its default value.
    public VectorClipPath(int defaults, List segments, boolean fillEvenOdd, boolean exclude) {
        // Bit 2 forces fillEvenOdd to true and bit 4 forces exclude to false. For example,
        // defaults 6 yields fillEvenOdd true and exclude false, whatever booleans were passed.
        this(segments, (defaults & 2) != 0 ? true : fillEvenOdd, (defaults & 4) != 0 ? false : exclude);
    }

    public VectorClipPath(List segments, boolean fillEvenOdd, boolean exclude) {
        // The segment list is kept as given, so later changes to it alter this path's equality and
        // hash.
        this.segments = segments;
        this.fillEvenOdd = fillEvenOdd;
        this.exclude = exclude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorClipPath)) {
            return false;
        }
        VectorClipPath vectorClipPath = (VectorClipPath) obj;
        if (!le.k_2.c(this.segments, vectorClipPath.segments) || this.fillEvenOdd != vectorClipPath.fillEvenOdd || this.exclude != vectorClipPath.exclude) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // segments is dereferenced, so hashing needs a non-null list. The two flags are folded in
        // after the list's own hash.
        return Boolean.hashCode(this.exclude) + HashCombiner.combineBoolean(this.segments.hashCode() * 31, 31, this.fillEvenOdd);
    }

    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndFinish(")",
                new StringBuilder("VectorClipPath(segments=").append(this.segments).append(", fillEvenOdd=").append(this.fillEvenOdd)
                        .append(", exclude="), this.exclude);
    }
}
