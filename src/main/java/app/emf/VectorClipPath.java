/*
 * Describes a clip shape as a segment list with an even-odd flag and an exclude flag. The mask
 * constructor fills defaults into the two flags before delegating to the plain constructor.
 * Equality and hash cover all three fields.
 */
package app.emf;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VectorClipPath {
    public final List segments;
    public final boolean fillEvenOdd;
    public final boolean exclude;

    // Bits set in mask select the default value of the matching argument.
    public VectorClipPath(int mask, List segments, boolean fillEvenOdd, boolean exclude) {
        // Only bits 2 and 4 are read. For example, mask 6 yields (segments, true, false) whatever
        // flags were passed.
        this(segments, (mask & 2) != 0 ? true : fillEvenOdd, (mask & 4) != 0 ? false : exclude);
    }

    public VectorClipPath(List segments, boolean fillEvenOdd, boolean exclude) {
        // segments is not null-checked, but hashCode calls it directly, so it must be non-null.
        this.segments = segments;
        this.fillEvenOdd = fillEvenOdd;
        this.exclude = exclude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VectorClipPath)) return false;
        VectorClipPath o = (VectorClipPath)other;
        if (!Intrinsics.areEqual(this.segments, o.segments)) return false;
        if (this.fillEvenOdd != o.fillEvenOdd) return false;
        if (this.exclude != o.exclude) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.segments.hashCode() * 31;
        boolean flag = this.fillEvenOdd;
        h = (h + Boolean.hashCode(flag)) * 31;
        flag = this.exclude;
        return h + Boolean.hashCode(flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VectorClipPath(segments=");
        sb.append(this.segments);
        sb.append(", fillEvenOdd=");
        sb.append(this.fillEvenOdd);
        sb.append(", exclude=");
        sb.append(this.exclude);
        sb.append(")");
        return sb.toString();
    }
}
