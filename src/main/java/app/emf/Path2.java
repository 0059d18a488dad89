/*
 * Pairs a segment list with a winding flag and compares them by value.
 */
package app.emf;

import java.util.ArrayList;

public final class Path2 implements BiffUtil {
    /**
     * Must be non-null, because equals and hashCode call methods on it with no null check.
     */
    public final ArrayList segments;
    public final boolean winding;

    public Path2(ArrayList segments, boolean winding) {
        this.segments = segments;
        this.winding = winding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Path2)) return false;
        Path2 o = (Path2)other;
        // ArrayList.equals compares elements pairwise in order, so the same segments in another
        // order do not match.
        if (!this.segments.equals(o.segments)) return false;
        if (this.winding != o.winding) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.segments.hashCode() * 31;
        boolean flag = this.winding;
        return h + Boolean.hashCode(flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Path(segments=");
        sb.append(this.segments);
        sb.append(", winding=");
        sb.append(this.winding);
        sb.append(")");
        return sb.toString();
    }
}
