/*
 * Carries a list of clip paths as a draw operation. Two clips are equal when their path lists are
 * equal, and the hash is the list's own hash, so an empty list hashes as 1.
 */
package graphics3;

import geom.Intrinsics;
import java.util.List;

public final class Clip implements DrawOp {
    public final List paths;

    public Clip(List paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Clip)) return false;
        Clip o = (Clip) other;
        if (!(Intrinsics.areEqual(this.paths, o.paths))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paths.hashCode();
    }

    @Override
    public final String toString() {
        return "Clip(paths=" + this.paths + ")";
    }
}
