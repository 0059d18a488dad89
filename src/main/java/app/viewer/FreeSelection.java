/*
 * Immutable selection made of a point list, a packed offset and a duplicate flag, with a copy
 * helper that keeps the points and can replace the other two. Equality compares the offset through
 * Offset.equalsPacked, and text renders it with Offset.formatPacked.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geometry.Offset;
import shared.reader.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FreeSelection {
    public final boolean duplicate;
    public final long offset;
    public final List points;

    public FreeSelection(long j, List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "points");
        this.points = list;
        this.offset = j;
        this.duplicate = z;
    }

    /**
     * The points are always carried over. A set bit 2 keeps the old offset and a set bit 4 keeps
     * the old duplicate flag; otherwise the passed value wins. Example: mask 4 with j = 5 gives
     * offset 5 and the old flag.
     */
    public static FreeSelection copy$default(FreeSelection freeSelection, long j, boolean z, int i) {
        List list = freeSelection.points;
        if ((i & 2) != 0) {
            j = freeSelection.offset;
        }
        if ((i & 4) != 0) {
            z = freeSelection.duplicate;
        }
        Intrinsics.checkNotNullParameter(list, "points");
        return new FreeSelection(j, list, z);
    }

    public final boolean getDuplicate() {
        return this.duplicate;
    }

    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FreeSelection) {
            FreeSelection freeSelection = (FreeSelection) obj;
            if (Intrinsics.areEqual(this.points, freeSelection.points) && Offset.equalsPacked(this.offset, freeSelection.offset) && this.duplicate == freeSelection.duplicate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the points' hash, weighted by 31, with the offset via combineLong, then adds the
        // flag's hash.
        return Boolean.hashCode(this.duplicate) + HashCombiner.combineLong(this.points.hashCode() * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        String formatPacked = Offset.formatPacked(this.offset);
        StringBuilder sb = new StringBuilder("FreeSelection(points=");
        sb.append(this.points);
        sb.append(", offset=");
        sb.append(formatPacked);
        sb.append(", duplicate=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.duplicate);
    }
}
