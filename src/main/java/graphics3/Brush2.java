/*
 * An immutable brush value whose constructor drops the hatch or the pattern according to flag
 * bits. Equality, hashing and the text form all cover the same four fields, so brushes built from
 * matching arguments compare and hash alike.
 */
package graphics3;

public final class Brush2 implements GraphicObject {
    public final boolean isNull;
    public final int argb;
    public final Integer hatch;
    public final PixelPattern pattern;

    public Brush2(int argb, int flags, Integer hatch, PixelPattern pattern, boolean isNull) {
        // Flag bit 4 discards the given hatch and bit 8 discards the pattern; for example flags 12
        // stores both as null, while flags 0 keeps both as passed.
        Integer hatchVal = (flags & 4) != 0 ? null : hatch;
        PixelPattern patternVal = (flags & 8) != 0 ? null : pattern;
        this.isNull = isNull;
        this.argb = argb;
        this.hatch = hatchVal;
        this.pattern = patternVal;
    }

    public Integer getHatch() { return this.hatch; }
    public PixelPattern getPattern() { return this.pattern; }
    public boolean getIsNull() { return this.isNull; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Brush2)) return false;
        Brush2 that = (Brush2)other;
        if (this.isNull != that.isNull) return false;
        if (this.argb != that.argb) return false;
        if (!le.k_2.c(this.hatch, that.hatch)) return false;
        if (!le.k_2.c(this.pattern, that.pattern)) return false;
        return true;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.isNull);
        result = result * 31 + this.argb;
        // A null hatch or pattern contributes 0, so hashing never dereferences either field.
        result = result * 31 + (this.hatch == null ? 0 : this.hatch.hashCode());
        return result * 31 + (this.pattern == null ? 0 : this.pattern.hashCode());
    }

    public String toString() {
        return "Brush(isNull=" + this.isNull
            + ", argb=" + this.argb
            + ", hatch=" + this.hatch
            + ", pattern=" + this.pattern
            + ")";
    }
}
