/*
 * Holds one immutable markup shape: its kind, start and end positions, stroke colour and width, a
 * fill flag, an optional control value and an optional fill colour. The nine-argument constructor
 * blanks chosen fields through a bit mask, and copy builds a new shape from an existing one with
 * start, end and control optionally replaced. equals, hashCode and toString each take all eight
 * fields into account, with start and end handled by the b2.b_2 helpers rather than plain long
 * operations.
 */
package app.viewer4;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.ripple.StringUtils;

public final class MarkupShape implements Marker2 {
    /**
     * Like start, compared in equals and formatted in toString through b2.b_2 helpers, not as
     * plain numbers.
     */
    public final long end;
    public final boolean filled;
    public final b2.b_2 control;
    public final Integer fillColorArgb;
    public final ShapeKind kind;
    public final long start;
    public final int colorArgb;
    public final float width;

    public MarkupShape(ShapeKind kind, long start, long end, int colorArgb, float width, boolean filled,
                       b2.b_2 control, Integer fillColorArgb) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.colorArgb = colorArgb;
        this.width = width;
        this.filled = filled;
        this.control = control;
        this.fillColorArgb = fillColorArgb;
    }

    // Bits 0x20, 0x40 and 0x80 of defaultsMask select the defaults for filled, control and fillColorArgb.
    public MarkupShape(ShapeKind kind, long start, long end, int colorArgb, float width, boolean filled,
                       b2.b_2 control, Integer fillColorArgb, int defaultsMask) {
        // A set bit overrides the caller's value: mask 0x60 gives filled false and control null
        // whatever was passed, while fillColorArgb is kept as given.
        this(kind, start, end, colorArgb, width, (defaultsMask & 0x20) != 0 ? false : filled,
                (defaultsMask & 0x40) != 0 ? null : control, (defaultsMask & 0x80) != 0 ? null : fillColorArgb);
    }

    /**
     * A set mask bit keeps the source's value instead of the override: 2 for start, 4 for end, 64
     * for control. With mask 6 and a new control, only the control changes; kind, colour, width,
     * filled and fill colour always come from source.
     */
    public static MarkupShape copy(MarkupShape source, long startOverride, long endOverride, b2.b_2 controlOverride, int mask) {
        ShapeKind shapeKind = source.kind;
        if ((mask & 2) != 0) {
            startOverride = source.start;
        }
        long start = startOverride;
        if ((mask & 4) != 0) {
            endOverride = source.end;
        }
        long end = endOverride;
        int colorArgb = source.colorArgb;
        float width = source.width;
        boolean filled = source.filled;
        if ((mask & 64) != 0) {
            controlOverride = source.control;
        }
        Integer fillColorArgb = source.fillColorArgb;
        ae.l_2.g(shapeKind, "kind");
        return new MarkupShape(shapeKind, start, end, colorArgb, width, filled, controlOverride, fillColorArgb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkupShape)) {
            return false;
        }
        MarkupShape markupShape = (MarkupShape) obj;
        return this.kind == markupShape.kind
                && b2.b_2.d(this.start, markupShape.start)
                && b2.b_2.d(this.end, markupShape.end)
                && this.colorArgb == markupShape.colorArgb
                && Float.compare(this.width, markupShape.width) == 0
                && this.filled == markupShape.filled
                && ae.l_2.c(this.control, markupShape.control)
                && ae.l_2.c(this.fillColorArgb, markupShape.fillColorArgb);
    }

    @Override
    public final int hashCode() {
        int hash = HashMix.mixLong(
                HashMix.mixLong(this.kind.hashCode() * 31, 31, this.start),
                31, this.end);
        int c = StringUtils.mixInt(this.colorArgb, hash, 31);
        int mixed =
                HashMix.mixBoolean(HashMix.mixFloat(this.width, c, 31), 31, this.filled);
        b2.b_2 offset = this.control;
        // A null control or fill colour adds 0; otherwise the control contributes the hash of its
        // field a.
        int packed = (offset == null ? 0 : Long.hashCode(offset.a));
        // The running sum is multiplied by 31 before the fill colour hash is added, so that last
        // field is not multiplied.
        int total = (mixed + packed) * 31;
        Integer num = this.fillColorArgb;
        return total + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String startStr = b2.b_2.j(this.start);
        String endStr = b2.b_2.j(this.end);
        StringBuilder sb = new StringBuilder("MarkupShape(kind=");
        sb.append(this.kind);
        sb.append(", start=");
        sb.append(startStr);
        sb.append(", end=");
        // Called with the end text, the colour value and the labels for colour and width; the
        // append after it supplies the width value that follows the width label.
        LayoutMath.appendIntField(this.colorArgb, endStr, ", colorArgb=", ", width=", sb);
        sb.append(this.width);
        sb.append(", filled=");
        sb.append(this.filled);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", fillColorArgb=");
        sb.append(this.fillColorArgb);
        sb.append(")");
        return sb.toString();
    }
}
