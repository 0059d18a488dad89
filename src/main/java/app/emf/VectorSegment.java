/*
 * Value type pairing a segment kind with its point coordinates. Equality and hashing compare the
 * array contents rather than identity.
 */
package app.emf;

import java.util.Arrays;

public final class VectorSegment {

    public final SegmentType kind;

    public final float[] points;

    public VectorSegment(SegmentType kind, float[] points) {
        this.kind = kind;
        this.points = points;
    }

    // Copies the segment with its kind set to LINE.
    public static VectorSegment toLine(VectorSegment segment) {
        // The points array is shared with the original segment, not copied.
        float[] points = segment.points;
        return new VectorSegment(SegmentType.LINE, points);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VectorSegment)) {
            return false;
        }
        VectorSegment vectorSegment = (VectorSegment) obj;
        return vectorSegment.kind == this.kind && Arrays.equals(vectorSegment.points, this.points);
    }

    @Override
    public final int hashCode() {
        // Content hashing matches equals, so equal segments hash alike.
        return Arrays.hashCode(this.points) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VectorSegment(kind=" + this.kind + ", points=" + Arrays.toString(this.points) + ")";
    }
}
