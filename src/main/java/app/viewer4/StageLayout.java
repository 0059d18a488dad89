/*
 * Pairs a packed stage size with a packed origin. Equality goes through PixelSize.same and
 * Position.same, while the hash uses the raw long values.
 */
package app.viewer4;

import offsets.Position;
import sizes.PixelSize;
import strings.ActionRegistry;

/** Size and origin of the stage, each packed into a long. */
public final class StageLayout {
    public final long size;
    public final long origin;

    public StageLayout(long size, long origin) {
        this.size = size;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StageLayout) {
                StageLayout stageLayout = (StageLayout) obj;
                // Both parts must match, so an equal size with a different origin is unequal.
                if (PixelSize.same(this.size, stageLayout.size) && Position.same(this.origin, stageLayout.origin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the size's hash times 31 plus the origin's hash.
        int i = Long.hashCode(this.size) * 31;
        return Long.hashCode(this.origin) + i;
    }

    @Override
    public final String toString() {
        return ActionRegistry.join("StageLayout(size=", PixelSize.describe(this.size), ", origin=", Position.describe(this.origin), ")");
    }
}
