/*
 * Immutable positioned glyph: a MathGlyph plus x, y and a vertical scale sy, with the horizontal
 * scale fixed at 1.0. That fixed 1.0 appears as a constant in equals and hashCode and as sx=1.0 in
 * toString.
 */
package app.document2;

import app.math.MathGlyph;
import shared.reader.HashCombiner;

public final class Glyph implements Marker5 {
    public final float sy;
    public final MathGlyph text;
    public final float x;
    public final float y;

    public Glyph(MathGlyph text, float x, float y, float sy) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.sy = sy;
    }

    // Copies the glyph; a set bit in mask keeps the current value of that field.
    public static Glyph copy$default(Glyph glyph, float x, float y, float sy, int mask) {
        MathGlyph text = glyph.text;
        // Bits 2, 4 and 16 map to x, y and sy, and bits 1 and 8 have no effect; mask 6 keeps the
        // current x and y and takes the new sy.
        float newX = (mask & 2) != 0 ? glyph.x : x;
        float newY = (mask & 4) != 0 ? glyph.y : y;
        float newSy = (mask & 0x10) != 0 ? glyph.sy : sy;
        return new Glyph(text, newX, newY, newSy);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Glyph)) {
            return false;
        }
        Glyph glyph = (Glyph) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return this.text.equals(glyph.text) && Float.compare(this.x, glyph.x) == 0 && Float.compare(this.y, glyph.y) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(this.sy, glyph.sy) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.sy) + HashCombiner.mixFloat(1.0f, HashCombiner.mixFloat(this.y, HashCombiner.mixFloat(this.x, this.text.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return "Glyph(text=" + this.text + ", x=" + this.x + ", y=" + this.y + ", sx=1.0, sy=" + this.sy + ")";
    }
}
