/*
 * Describes one drawn shape as an immutable value. It holds a kind, start, end and control
 * objects, an outline colour and width, a filled flag and an optional fill colour. The masked
 * constructor supplies defaults for the last three fields, and copy rebuilds a shape with new
 * geometry. equals and hashCode cover all eight fields.
 */
package paint;

import app.coroutine.jobs.HashUtil;
import b2.b_2;
import le.k_2;
import shared.reader.HashCombiner;

public final class PaintShape implements ActionSafety {
    public final ShapeKind kind;
    public final Object start;
    public final Object end;
    public final int colorArgb;
    public final float width;
    public final boolean filled;
    public final Object control;
    /**
     * May be null; hashCode counts a null fill colour as 0.
     */
    public final Integer fillColorArgb;

    public PaintShape(ShapeKind kind, Object start, Object end, int colorArgb, float width, boolean filled, Object control, Integer fillColorArgb) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.colorArgb = colorArgb;
        this.width = width;
        this.filled = filled;
        this.control = control;
        this.fillColorArgb = fillColorArgb;
    }

    /**
     * Set mask bits replace arguments with defaults: 0x20 makes filled false, 0x40 makes control
     * null, 0x80 makes the fill colour null. Mask 0xE0 gives an unfilled shape with no control and
     * no fill colour, whatever was passed.
     */
    public PaintShape(ShapeKind kind, Object start, Object end, int colorArgb, float width, boolean filled, Object control, Integer fillColorArgb, int mask) {
        this(kind, start, end, colorArgb, width, (mask & 0x20) != 0 ? false : filled, (mask & 0x40) != 0 ? null : control, (mask & 0x80) != 0 ? null : fillColorArgb);
    }

    /**
     * The mask bits differ from PaintArrow.copy: 2 keeps start, 4 keeps end, 0x40 keeps control,
     * and a clear bit takes the argument. Kind, colours, width and filled always come from the
     * original, so only geometry changes.
     */
    public static PaintShape copy(PaintShape this_, b_2 start, b_2 end, b_2 control, int mask) {
        ShapeKind kind = this_.kind;
        Object p_start = (mask & 2) != 0 ? this_.start : start;
        Object p_end = (mask & 4) != 0 ? this_.end : end;
        int p_colorArgb = this_.colorArgb;
        float p_width = this_.width;
        boolean p_filled = this_.filled;
        Object p_control = (mask & 0x40) != 0 ? this_.control : control;
        Integer p_fillColorArgb = this_.fillColorArgb;
        k_2.g(kind, "kind");
        return new PaintShape(kind, p_start, p_end, p_colorArgb, p_width, p_filled, p_control, p_fillColorArgb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintShape)) {
            return false;
        }
        PaintShape other = (PaintShape) obj;
        if (this.kind != other.kind) {
            return false;
        }
        if (!k_2.c(this.start, other.start)) {
            return false;
        }
        if (!k_2.c(this.end, other.end)) {
            return false;
        }
        if (this.colorArgb != other.colorArgb) {
            return false;
        }
        // Float.compare treats NaN widths as equal, and 0.0 and -0.0 as unequal.
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        if (this.filled != other.filled) {
            return false;
        }
        if (!k_2.c(this.control, other.control)) {
            return false;
        }
        if (!k_2.c(this.fillColorArgb, other.fillColorArgb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind must be non-null or this throws. Enum hash codes are identity based, so this hash
        // can differ between runs and should not be stored.
        int hashCode = this.kind.hashCode() * 31;
        int hashCode2 = ((this.start == null ? 0 : this.start.hashCode()) + hashCode) * 31;
        int hashCode3 = (this.end == null ? 0 : this.end.hashCode()) + hashCode2;
        int d = HashCombiner.mixBoolean(HashCombiner.mixFloat(this.width, HashUtil.mixInt(this.colorArgb, hashCode3 * 31, 31), 31), 31, this.filled);
        int hashCode4 = this.control == null ? 0 : this.control.hashCode();
        // Null start, end, control or fill colour each contribute 0.
        return ((d + hashCode4) * 31) + (this.fillColorArgb != null ? this.fillColorArgb.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaintShape(kind=");
        sb.append(this.kind);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", filled=");
        sb.append(this.filled);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", fillColorArgb=");
        sb.append(this.fillColorArgb);
        sb.append(')');
        return sb.toString();
    }
}
