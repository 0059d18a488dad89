/*
 * Immutable font description made of a name, a point size and bold/italic flags, with value
 * equality and hashing over all four fields and a Font(...) debug string.
 */
package app.spreadsheet;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.util.RuntimeChecks;

public final class Font2 {
    public final String name;
    public final double points;
    public final boolean bold;
    public final boolean italic;

    public Font2(double points, String name, boolean bold, boolean italic) {
        this.name = name;
        this.points = points;
        this.bold = bold;
        this.italic = italic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Font2 fFont = obj instanceof Font2 ? (Font2) obj : null;
        if (fFont == null) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.name, fFont.name)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which == would not.
        if (Double.compare(this.points, fFont.points) != 0) {
            return false;
        }
        if (this.bold != fFont.bold) {
            return false;
        }
        if (this.italic != fFont.italic) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name is dereferenced, so a Font2 with a null name cannot be hashed; points, bold and
        // italic are folded in after it through the mixing helpers.
        int data = this.name.hashCode() * 31;
        return Boolean.hashCode(this.italic) + HashMix.mix(LayoutMath.hashScaled(this.points, data, 31), 31, this.bold);
    }

    @Override
    public final String toString() {
        return "Font(name=" + this.name + ", points=" + this.points + ", bold=" + this.bold + ", italic=" + this.italic + ")";
    }
}
