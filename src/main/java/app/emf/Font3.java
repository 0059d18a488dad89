/*
 * Holds a font request as a float size, an int unit code, an int style code, monospace and serif
 * flags and an optional family name, with value equality over all six fields.
 */
package app.emf;

import kotlin.jvm.internal.Intrinsics;

public final class Font3 implements BiffUtil {
    public final float size;
    public final int unit;
    public final int style;
    public final boolean monospace;
    public final boolean serif;
    /**
     * Nullable; equals matches two null families and hashCode counts null as 0.
     */
    public final String family;

    public Font3(float size, int unit, int style, boolean monospace, boolean serif, String family) {
        this.size = size;
        this.unit = unit;
        this.style = style;
        this.monospace = monospace;
        this.serif = serif;
        this.family = family;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Font3)) return false;
        Font3 o = (Font3)other;
        // Float.compare compares exact bit patterns, so 0.0f and -0.0f count as different sizes.
        if (Float.compare(this.size, o.size) != 0) return false;
        if (this.unit != o.unit) return false;
        if (this.style != o.style) return false;
        if (this.monospace != o.monospace) return false;
        if (this.serif != o.serif) return false;
        if (!Intrinsics.areEqual(this.family, o.family)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        float f = this.size;
        // Example: size 0f, unit 1, style 2, both flags false and a null family give 0, 31, 1023,
        // then 70060 and 2210207 (each adding Boolean.hashCode(false) = 1237), then a final
        // 2210207.
        int h = Float.hashCode(f) * 31;
        int i = this.unit;
        h = (h + i) * 31;
        i = this.style;
        h = (h + i) * 31;
        boolean flag = this.monospace;
        h = (h + Boolean.hashCode(flag)) * 31;
        flag = this.serif;
        h = (h + Boolean.hashCode(flag)) * 31;
        String s = this.family;
        return h + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Font(size=");
        sb.append(this.size);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", monospace=");
        sb.append(this.monospace);
        sb.append(", serif=");
        sb.append(this.serif);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(")");
        return sb.toString();
    }
}
