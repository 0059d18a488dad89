/*
 * Pairs a packed size with a packed origin as a value type: equals compares the sizes with
 * IntSize.b and the origins with Offset.d, and hashCode and toString combine both fields.
 */
package app.viewer;

import geometry.Offset;
import unit.IntSize;

public final class StageLayout {
    public final long size;
    public final long origin;

    public StageLayout(long size, long origin) {
        this.size = size;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageLayout)) {
            return false;
        }
        StageLayout stageLayout = (StageLayout) obj;
        return IntSize.b(this.size, stageLayout.size) && Offset.d(this.origin, stageLayout.origin);
    }

    @Override
    public final int hashCode() {
        // Adds the origin hash to 31 times the size hash, so equal layouts give equal hashes.
        return Long.hashCode(this.origin) + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return "StageLayout(size=" + IntSize.c(this.size) + ", origin=" + Offset.j(this.origin) + ")";
    }
}
