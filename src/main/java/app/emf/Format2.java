/*
 * Bundles text layout settings: a flags word, two alignment codes and a float tracking value, all
 * compared, hashed and printed by value.
 */
package app.emf;

public final class Format2 implements BiffUtil {
    public final int flags;
    public final int align;
    public final int lineAlign;
    public final float tracking;

    /**
     * tracking comes first in the parameters but last in the fields and in toString, so positional
     * callers must pass it before flags.
     */
    public Format2(float tracking, int flags, int align, int lineAlign) {
        this.flags = flags;
        this.align = align;
        this.lineAlign = lineAlign;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Format2)) return false;
        Format2 o = (Format2)other;
        if (this.flags != o.flags) return false;
        if (this.align != o.align) return false;
        if (this.lineAlign != o.lineAlign) return false;
        if (Float.compare(this.tracking, o.tracking) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.flags;
        // Example: flags 1, align 2, lineAlign 3 and tracking 0f give 31, then 1023, then 31806,
        // plus Float.hashCode(0f) = 0, for 31806.
        int h = Integer.hashCode(i) * 31;
        h = (h + this.align) * 31;
        h = (h + this.lineAlign) * 31;
        float f = this.tracking;
        return h + Float.hashCode(f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Format(flags=");
        sb.append(this.flags);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", lineAlign=");
        sb.append(this.lineAlign);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(")");
        return sb.toString();
    }
}
