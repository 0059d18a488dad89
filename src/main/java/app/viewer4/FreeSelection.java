/*
 * Immutable value holding a list of points, a packed offset and a duplicate flag. equals, hashCode
 * and toString each cover all three fields, and a mask-driven copy helper replaces only the offset
 * and flag.
 */
package app.viewer4;

import app.geometry.Offset;
import app.hash.HashMix;
import app.layout.LayoutMath;
import app.util.Intrinsics;
import java.util.List;

public final class FreeSelection {
    public final List points;
    public final long offset;
    public final boolean duplicate;

    public FreeSelection(long offset, List points, boolean duplicate) {
        Intrinsics.checkNotNullParameter(points, "points");
        this.points = points;
        this.offset = offset;
        this.duplicate = duplicate;
    }

    /**
     * The points list is always kept from the source. Mask bit 2 keeps the old offset and bit 4
     * keeps the old flag; for example, mask 6 ignores both arguments and returns a copy equal to
     * the original.
     */
    public static FreeSelection copy$default(FreeSelection freeSelection, long j, boolean z, int i) {
        List points = freeSelection.points;
        long j2 = (i & 2) != 0 ? freeSelection.offset : j;
        boolean z2 = (i & 4) != 0 ? freeSelection.duplicate : z;
        Intrinsics.checkNotNullParameter(points, "points");
        return new FreeSelection(j2, points, z2);
    }

    public final boolean getDuplicate() {
        return this.duplicate;
    }

    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FreeSelection) {
                FreeSelection freeSelection = (FreeSelection) other;
                // The offset is a packed long, so it is compared through Offset.equalsImpl rather
                // than as a boxed object.
                if (Intrinsics.areEqual(this.points, freeSelection.points) && Offset.equalsImpl(this.offset, freeSelection.offset) && this.duplicate == freeSelection.duplicate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Points hash times 31 is mixed with the offset, then the flag's hash is added last.
        int d = HashMix.mix(this.points.hashCode() * 31, 31, this.offset);
        return Boolean.hashCode(this.duplicate) + d;
    }

    @Override
    public final String toString() {
        List list = this.points;
        String offsetText = Offset.toStringImpl(this.offset);
        StringBuilder sb = new StringBuilder("FreeSelection(points=");
        sb.append(list);
        sb.append(", offset=");
        sb.append(offsetText);
        sb.append(", duplicate=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.duplicate);
    }
}
