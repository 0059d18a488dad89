/*
 * Wraps a list of paths as a value whose equality, hash and text all come from that list alone.
 */
package app.emf;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Clip implements Disposable {
    public final List paths;

    public Clip(List paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Clip)) return false;
        Clip o = (Clip)other;
        // Uses the list's own equals, so two clips match when their lists hold equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.paths, o.paths)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paths.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Clip(paths=");
        sb.append(this.paths);
        sb.append(")");
        return sb.toString();
    }
}
