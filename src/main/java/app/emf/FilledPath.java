/*
 * Describes one path to draw: its segments, an optional fill colour with an even-odd flag, an
 * optional stroke colour with width and style, and an optional fill pattern. The mask constructor
 * substitutes defaults for the style and the pattern. copy$default builds a variant that can
 * change only the segments, the stroke width or the pattern, and carries every other field over
 * from an existing instance. equals and hashCode cover all seven fields, so a path used as a key
 * must keep its segment list unchanged.
 */
package app.emf;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilledPath implements Disposable {
    public final List segments;
    /**
     * May be null; equals matches two nulls and hashCode counts null as 0.
     */
    public final Integer fillArgb;
    public final boolean fillEvenOdd;
    /**
     * Nullable in the same way as fillArgb.
     */
    public final Integer strokeArgb;
    public final float strokeWidth;
    public final VectorStroke strokeStyle;
    /**
     * Nullable; the mask constructor sets it to null when bit 64 is set.
     */
    public final PixelBitmap fillPattern;

    public FilledPath(List segments, Integer fillArgb, boolean fillEvenOdd, Integer strokeArgb, float strokeWidth, VectorStroke strokeStyle, PixelBitmap fillPattern) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        Intrinsics.checkNotNullParameter(strokeStyle, "strokeStyle");
        this.segments = segments;
        this.fillArgb = fillArgb;
        this.fillEvenOdd = fillEvenOdd;
        this.strokeArgb = strokeArgb;
        this.strokeWidth = strokeWidth;
        this.strokeStyle = strokeStyle;
        this.fillPattern = fillPattern;
    }

    // Bits set in mask select the default stroke style and fill pattern.
    public FilledPath(List segments, Integer fillArgb, boolean fillEvenOdd, Integer strokeArgb, float strokeWidth, VectorStroke strokeStyle, PixelBitmap fillPattern, int mask) {
        // Reads only bits 32 and 64. For example, mask 96 ignores both passed values and uses a
        // new VectorStroke(0, 0, 31, null) with a null pattern.
        this(segments, fillArgb, fillEvenOdd, strokeArgb, strokeWidth, (mask & 32) != 0 ? new VectorStroke(0, 0, 31, null) : strokeStyle, (mask & 64) != 0 ? null : fillPattern);
    }

    // Bits set in mask keep the current value instead of the given one.
    public static FilledPath copy$default(FilledPath instance, ArrayList segments, float strokeWidth, PixelBitmap fillPattern, int mask) {
        List segments2;
        // fillArgb, fillEvenOdd, strokeArgb and strokeStyle have no mask bit and are always taken
        // from instance.
        Integer fillArgb = instance.fillArgb;
        boolean fillEvenOdd = instance.fillEvenOdd;
        Integer strokeArgb = instance.strokeArgb;
        float strokeWidth2;
        // Bit 16 keeps the old width. For example, mask 17 keeps both the segments and the width,
        // so only fillPattern comes from the arguments.
        if ((mask & 16) != 0) {
            strokeWidth2 = instance.strokeWidth;
        } else {
            strokeWidth2 = strokeWidth;
        }
        VectorStroke strokeStyle = instance.strokeStyle;
        PixelBitmap pixelBitmap;
        if ((mask & 64) != 0) {
            pixelBitmap = instance.fillPattern;
        } else {
            pixelBitmap = fillPattern;
        }
        // Bit 1 keeps the old segments. When it is clear, the given list is used and must be
        // non-null, or the check below throws.
        if ((mask & 1) != 0) {
            segments2 = instance.segments;
        } else {
            segments2 = segments;
        }
        Intrinsics.checkNotNullParameter(segments2, "segments");
        Intrinsics.checkNotNullParameter(strokeStyle, "strokeStyle");
        return new FilledPath(segments2, fillArgb, fillEvenOdd, strokeArgb, strokeWidth2, strokeStyle, pixelBitmap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilledPath)) return false;
        FilledPath o = (FilledPath)other;
        if (!Intrinsics.areEqual(this.segments, o.segments)) return false;
        if (!Intrinsics.areEqual(this.fillArgb, o.fillArgb)) return false;
        if (this.fillEvenOdd != o.fillEvenOdd) return false;
        if (!Intrinsics.areEqual(this.strokeArgb, o.strokeArgb)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // stays consistent with Float.hashCode below.
        if (Float.compare(this.strokeWidth, o.strokeWidth) != 0) return false;
        if (!Intrinsics.areEqual(this.strokeStyle, o.strokeStyle)) return false;
        if (!Intrinsics.areEqual(this.fillPattern, o.fillPattern)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the nullable Integer and
        // pattern fields add 0 when null.
        int h = this.segments.hashCode() * 31;
        Integer i = this.fillArgb;
        int hi = i == null ? 0 : i.hashCode();
        h = (h + hi) * 31;
        boolean flag = this.fillEvenOdd;
        h = (h + Boolean.hashCode(flag)) * 31;
        i = this.strokeArgb;
        hi = i == null ? 0 : i.hashCode();
        h = (h + hi) * 31;
        float f = this.strokeWidth;
        h = (h + Float.hashCode(f)) * 31;
        h = (h + this.strokeStyle.hashCode()) * 31;
        PixelBitmap pb = this.fillPattern;
        int hp = pb == null ? 0 : pb.hashCode();
        return h + hp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Path(segments=");
        sb.append(this.segments);
        sb.append(", fillArgb=");
        sb.append(this.fillArgb);
        sb.append(", fillEvenOdd=");
        sb.append(this.fillEvenOdd);
        sb.append(", strokeArgb=");
        sb.append(this.strokeArgb);
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", strokeStyle=");
        sb.append(this.strokeStyle);
        sb.append(", fillPattern=");
        sb.append(this.fillPattern);
        sb.append(")");
        return sb.toString();
    }
}
