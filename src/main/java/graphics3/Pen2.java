/*
 * Describes a pen attribute: a colour int, a width with a unit code, a stroke style, start and end
 * cap codes with optional custom caps, and inset and clipped-miter flags. copy derives a pen with
 * a few fields replaced. equals and hashCode cover all ten fields.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

// Pen
public final class Pen2 implements Attribute {
    public final int colour;
    public final float width;
    public final int unit;
    public final VectorStroke stroke;
    public final int start;
    public final int end;
    public final Cap startCustom;
    public final Cap endCustom;
    public final boolean inset;
    public final boolean clippedMiter;

    /**
     * Nothing is null-checked here. startCustom and endCustom may be null and hash as 0, while
     * hashCode calls stroke.hashCode() directly.
     */
    public Pen2(int colour, float width, int unit, VectorStroke stroke, int start, int end, Cap startCustom, Cap endCustom, boolean inset, boolean clippedMiter) {
        this.colour = colour;
        this.width = width;
        this.unit = unit;
        this.stroke = stroke;
        this.start = start;
        this.end = end;
        this.startCustom = startCustom;
        this.endCustom = endCustom;
        this.inset = inset;
        this.clippedMiter = clippedMiter;
    }

    /**
     * A set mask bit keeps the pen's value over the argument: 2 width, 8 stroke, 16 start, 32 end.
     * colour, unit, startCustom, endCustom and clippedMiter always come from pen. With mask 56
     * (8+16+32) the copy keeps stroke, start and end and takes only width from the argument.
     */
    public static Pen2 copy(Pen2 pen, float width, VectorStroke stroke, int start, int end, int mask) {
        int colour = pen.colour;
        if ((mask & 2) != 0) {
            width = pen.width;
        }
        int unit = pen.unit;
        if ((mask & 8) != 0) {
            stroke = pen.stroke;
        }
        if ((mask & 16) != 0) {
            start = pen.start;
        }
        if ((mask & 32) != 0) {
            end = pen.end;
        }
        Cap startCustom = pen.startCustom;
        Cap endCustom = pen.endCustom;
        // Without bit 0x100 the copy drops the inset flag.
        boolean inset = (mask & 256) != 0 ? pen.inset : false;
        boolean clippedMiter = pen.clippedMiter;
        return new Pen2(colour, width, unit, stroke, start, end, startCustom, endCustom, inset, clippedMiter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pen2)) return false;
        Pen2 o = (Pen2) other;
        if (this.colour != o.colour) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.width, o.width) != 0) return false;
        if (this.unit != o.unit) return false;
        if (!(Intrinsics.areEqual(this.stroke, o.stroke))) return false;
        if (this.start != o.start) return false;
        if (this.end != o.end) return false;
        if (!(Intrinsics.areEqual(this.startCustom, o.startCustom))) return false;
        if (!(Intrinsics.areEqual(this.endCustom, o.endCustom))) return false;
        if (this.inset != o.inset) return false;
        return this.clippedMiter == o.clippedMiter;
    }

    @Override
    public final int hashCode() {
        int startCustomHash = this.startCustom == null ? 0 : this.startCustom.hashCode();
        int endCustomHash = this.endCustom != null ? this.endCustom.hashCode() : 0;
        // The combines are nested so that fields enter in declaration order, colour innermost,
        // each step taking the running hash and 31. The clippedMiter hash is added last, and the
        // fields match those equals compares.
        return Boolean.hashCode(this.clippedMiter) + HashCombiner.combineBoolean((((HashUtil.combineInt(this.end, HashUtil.combineInt(this.start, (this.stroke.hashCode() + HashUtil.combineInt(this.unit, HashCombiner.combineFloat(this.width, Integer.hashCode(this.colour) * 31, 31), 31)) * 31, 31), 31) + startCustomHash) * 31) + endCustomHash) * 31, 31, this.inset);
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as name=value inside "Pen(...)". The helper
        // calls append the start/end pair and the inset/clippedMiter pair.
        StringBuilder sb = new StringBuilder("Pen(colour=");
        sb.append(this.colour);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", stroke=");
        sb.append(this.stroke);
        sb.append(", start=");
        BuilderAppender.appendInts(sb, this.start, ", end=", this.end, ", startCustom=");
        sb.append(this.startCustom);
        sb.append(", endCustom=");
        sb.append(this.endCustom);
        sb.append(", inset=");
        return BuilderAppender.finishWithBooleans(sb, this.inset, ", clippedMiter=", this.clippedMiter, ")");
    }
}
