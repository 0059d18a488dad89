/*
 * Positioned glyph: an integer id, x and y coordinates as floats, and the string it maps to.
 */
package app.document3;

import app.util.Intrinsics;
import hashing.HashMix;

public final class Glyph {
    public final int id;
    public final float x;
    public final float y;
    public final String unicode;

    public Glyph(int id, float x, float y, String unicode) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.unicode = unicode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Glyph)) return false;
        Glyph glyph = (Glyph) other;
        if (this.id != glyph.id) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, so equality
        // stays well defined for any coordinate.
        if (Float.compare(this.x, glyph.x) != 0) return false;
        if (Float.compare(this.y, glyph.y) != 0) return false;
        if (!Intrinsics.areEqual(this.unicode, glyph.unicode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unicode.hashCode() + HashMix.hashFloat(this.y, HashMix.hashFloat(this.x, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Glyph(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", unicode=" + this.unicode + ")";
    }
}
