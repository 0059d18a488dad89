/*
 * Describes a path attribute made of segments plus a winding flag, with value equality over both
 * fields.
 */
package graphics3;

import java.util.ArrayList;

// Path attribute: segments with a winding flag.
public final class WindingPath implements Attribute {
    public final ArrayList segments;
    public final boolean winding;

    public WindingPath(ArrayList segments, boolean winding) {
        this.segments = segments;
        this.winding = winding;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a WindingPath with
        // equal segments and the same winding flag.
        if (this != other) {
            if (other instanceof WindingPath) {
                WindingPath path = (WindingPath) other;
                if ((this.segments.equals(path.segments)) && this.winding == path.winding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an empty segment list with winding true, this gives 1*31 + 1231 = 1262.
        return (this.segments.hashCode() * 31) + Boolean.hashCode(this.winding);
    }

    @Override
    public final String toString() {
        return "Path(segments=" + this.segments + ", winding=" + this.winding + ")";
    }
}
