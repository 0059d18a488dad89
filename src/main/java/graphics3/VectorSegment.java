/*
 * A value pairing a PathVerb with its point array. Equality and hashing compare the array
 * contents, so two segments with the same kind and equal points are equal even when they hold
 * different arrays.
 */
package graphics3;

import java.util.Arrays;

public final class VectorSegment {
public VectorSegment(PathVerb kind, float[] points) {
le.k_2.g(points, "points");
this.kind = kind;
this.points = points;
}

public final PathVerb kind;

public final float[] points;

/**
 * Returns a new LINE segment that shares the same points array rather than a copy, so later writes
 * through either segment are seen by both.
 */
public static VectorSegment asLine(VectorSegment $this$asLine) {
float[] pts = $this$asLine.points;
$this$asLine.getClass();
le.k_2.g(pts, "points");
return new VectorSegment(PathVerb.LINE, pts);
}

@Override
public final boolean equals(Object other) {
if (!(other instanceof VectorSegment)) return false;

VectorSegment that = (VectorSegment) other;
return that.kind == kind && Arrays.equals(that.points, points);
}

@Override
public final int hashCode() {
return Arrays.hashCode(points) + (31 * this.kind.hashCode());
}

@Override
public final String toString() {
return "VectorSegment(kind=" + kind + ", points=" + Arrays.toString(points) + ")";
}
}
