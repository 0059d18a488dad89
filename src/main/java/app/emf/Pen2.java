/*
 * Describes a pen: an int colour, a width with a unit code, a VectorStroke, start and end cap
 * codes with optional custom caps, and inset and clipped-miter flags. copy$default builds a
 * variant that can change the width, the stroke, the two cap codes and inset. Colour, unit, both
 * custom caps and clippedMiter always carry over from the source. Value equality spans all ten
 * fields.
 */
package app.emf;

import kotlin.jvm.internal.Intrinsics;

public final class Pen2 implements BiffUtil {
    public final int colour;
    public final float width;
    public final int unit;
    public final VectorStroke stroke;
    public final int start;
    public final int end;
    public final ImageCap startCustom;
    public final ImageCap endCustom;
    public final boolean inset;
    public final boolean clippedMiter;

    /**
     * No argument is null-checked. stroke must be non-null for hashCode to work, while the two
     * custom caps may be null.
     */
    public Pen2(int colour, float width, int unit, VectorStroke stroke, int start, int end, ImageCap startCustom, ImageCap endCustom, boolean inset, boolean clippedMiter) {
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

    // Bits set in mask keep the current value instead of the given one.
    public static Pen2 copy$default(Pen2 instance, float width, VectorStroke stroke, int start, int end, int mask) {
        // colour, unit, startCustom, endCustom and clippedMiter have no mask bit and are always
        // taken from instance.
        int colour = instance.colour;
        // Bits 2, 8, 16 and 32 keep width, stroke, start and end. For example, mask 58 keeps all
        // four but still resets inset to false, because bit 256 is clear.
        if ((mask & 2) != 0) {
            width = instance.width;
        }
        int unit = instance.unit;
        if ((mask & 8) != 0) {
            stroke = instance.stroke;
        }
        if ((mask & 16) != 0) {
            start = instance.start;
        }
        if ((mask & 32) != 0) {
            end = instance.end;
        }
        ImageCap startCap = instance.startCustom;
        ImageCap endCap = instance.endCustom;
        // Unless bit 256 is set, inset is cleared in the copy.
        boolean inset = false;
        if ((mask & 256) != 0) {
            inset = instance.inset;
        }
        boolean clippedMiter = instance.clippedMiter;
        return new Pen2(colour, width, unit, stroke, start, end, startCap, endCap, inset, clippedMiter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pen2)) return false;
        Pen2 o = (Pen2)other;
        if (this.colour != o.colour) return false;
        // Float.compare treats 0.0f and -0.0f as different widths and NaN as equal to itself.
        if (Float.compare(this.width, o.width) != 0) return false;
        if (this.unit != o.unit) return false;
        if (!Intrinsics.areEqual(this.stroke, o.stroke)) return false;
        if (this.start != o.start) return false;
        if (this.end != o.end) return false;
        if (!Intrinsics.areEqual(this.startCustom, o.startCustom)) return false;
        if (!Intrinsics.areEqual(this.endCustom, o.endCustom)) return false;
        if (this.inset != o.inset) return false;
        if (this.clippedMiter != o.clippedMiter) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.colour;
        // Folds the fields in declaration order with multiplier 31; a null custom cap adds 0.
        int h = Integer.hashCode(i) * 31;
        float f = this.width;
        h = (h + Float.hashCode(f)) * 31;
        h = (h + this.unit) * 31;
        h = (h + this.stroke.hashCode()) * 31;
        h = (h + this.start) * 31;
        h = (h + this.end) * 31;
        ImageCap cap = this.startCustom;
        int ic = cap == null ? 0 : cap.hashCode();
        h = (h + ic) * 31;
        cap = this.endCustom;
        ic = cap == null ? 0 : cap.hashCode();
        h = (h + ic) * 31;
        boolean flag = this.inset;
        h = (h + Boolean.hashCode(flag)) * 31;
        flag = this.clippedMiter;
        return h + Boolean.hashCode(flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pen(colour=");
        sb.append(this.colour);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", stroke=");
        sb.append(this.stroke);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", startCustom=");
        sb.append(this.startCustom);
        sb.append(", endCustom=");
        sb.append(this.endCustom);
        sb.append(", inset=");
        sb.append(this.inset);
        sb.append(", clippedMiter=");
        sb.append(this.clippedMiter);
        sb.append(")");
        return sb.toString();
    }
}
