/*
 * Describes a path draw operation: a list of segments with an optional fill colour int, an
 * even-odd flag, an optional stroke colour int with width and style, and an optional pixel-pattern
 * fill. The masked constructor and copy fill unset values from fixed defaults or from an existing
 * path. equals and hashCode compare all seven fields.
 */
package graphics3;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;

// Path draw op with optional fill and stroke.
public final class FilledPath implements DrawOp {
    public final List segments;
    /**
     * Nullable, like strokeArgb and fillPattern. A null value contributes 0 to the hash.
     */
    public final Integer fillArgb;
    public final boolean fillEvenOdd;
    public final Integer strokeArgb;
    public final float strokeWidth;
    public final VectorStroke strokeStyle;
    public final PixelPattern fillPattern;

    /**
     * Only segments and strokeStyle are checked for null. fillArgb, strokeArgb and fillPattern may
     * be null.
     */
    public FilledPath(List segments, Integer fillArgb, boolean fillEvenOdd, Integer strokeArgb, float strokeWidth, VectorStroke strokeStyle, PixelPattern fillPattern) {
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

    /**
     * Mask bit 32 discards strokeStyle and uses a VectorStroke built from (0, 0, 31, null). Bit 64
     * discards fillPattern and uses null. Other bits are ignored, so the remaining five arguments
     * always pass through unchanged.
     */
    public FilledPath(List segments, Integer fillArgb, boolean fillEvenOdd, Integer strokeArgb, float strokeWidth, VectorStroke strokeStyle, PixelPattern fillPattern, int mask) {
        this(segments, fillArgb, fillEvenOdd, strokeArgb, strokeWidth, (mask & 32) != 0 ? new VectorStroke(0, 0, 31, null) : strokeStyle, (mask & 64) != 0 ? null : fillPattern);
    }

    /**
     * Only three fields can change, and a set mask bit keeps the source value: bit 1 for segments,
     * 16 for strokeWidth and 64 for fillPattern. fillArgb, fillEvenOdd, strokeArgb and strokeStyle
     * always come from path. With mask 80, only segments is taken from the argument.
     */
    public static FilledPath copy(FilledPath path, ArrayList segments, float strokeWidth, PixelPattern fillPattern, int mask) {
        List newSegments = (mask & 1) != 0 ? path.segments : segments;
        Integer fillArgb = path.fillArgb;
        boolean fillEvenOdd = path.fillEvenOdd;
        Integer strokeArgb = path.strokeArgb;
        float newStrokeWidth = (mask & 16) != 0 ? path.strokeWidth : strokeWidth;
        VectorStroke strokeStyle = path.strokeStyle;
        PixelPattern newFillPattern = (mask & 64) != 0 ? path.fillPattern : fillPattern;
        Intrinsics.checkNotNullParameter(newSegments, "segments");
        Intrinsics.checkNotNullParameter(strokeStyle, "strokeStyle");
        return new FilledPath(newSegments, fillArgb, fillEvenOdd, strokeArgb, newStrokeWidth, strokeStyle, newFillPattern);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilledPath)) return false;
        FilledPath o = (FilledPath) other;
        if (!Intrinsics.areEqual(this.segments, o.segments)) return false;
        if (!Intrinsics.areEqual(this.fillArgb, o.fillArgb)) return false;
        if (this.fillEvenOdd != o.fillEvenOdd) return false;
        if (!Intrinsics.areEqual(this.strokeArgb, o.strokeArgb)) return false;
        // Float.compare rather than == makes a NaN width equal to itself and tells 0.0f apart from
        // -0.0f.
        if (Float.compare(this.strokeWidth, o.strokeWidth) != 0) return false;
        if (!Intrinsics.areEqual(this.strokeStyle, o.strokeStyle)) return false;
        return Intrinsics.areEqual(this.fillPattern, o.fillPattern);
    }

    @Override
    public final int hashCode() {
        int hash = this.segments.hashCode() * 31;
        Integer fillArgb = this.fillArgb;
        hash = HashCombiner.combineBoolean((hash + (fillArgb == null ? 0 : fillArgb.hashCode())) * 31, 31, this.fillEvenOdd);
        Integer strokeArgb = this.strokeArgb;
        hash = HashCombiner.combineFloat(this.strokeWidth, (hash + (strokeArgb == null ? 0 : strokeArgb.hashCode())) * 31, 31);
        hash = (this.strokeStyle.hashCode() + hash) * 31;
        PixelPattern fillPattern = this.fillPattern;
        return hash + (fillPattern != null ? fillPattern.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Path(segments=" + this.segments + ", fillArgb=" + this.fillArgb + ", fillEvenOdd=" + this.fillEvenOdd + ", strokeArgb=" + this.strokeArgb + ", strokeWidth=" + this.strokeWidth + ", strokeStyle=" + this.strokeStyle + ", fillPattern=" + this.fillPattern + ")";
    }
}
