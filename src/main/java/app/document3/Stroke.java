/*
 * Immutable segment between two MathPoint ends with a float thickness, compared and hashed over
 * all three fields.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class Stroke implements BlockMarker {
    public final float thickness;
    public final MathPoint to;
    public final MathPoint from;

    public Stroke(MathPoint from, MathPoint to, float thickness) {
        this.from = from;
        this.to = to;
        this.thickness = thickness;
    }

    @Override
    public String toString() {
        return "Stroke(from=" + this.from + ", to=" + this.to + ", thickness=" + this.thickness + ")";
    }

    @Override
    public int hashCode() {
        // from and to must be non-null when hashing; thickness is hashed with Float.hashCode.
        return (((this.from.hashCode() * 31) + this.to.hashCode()) * 31) + Float.hashCode(this.thickness);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) obj;
        // Float.compare agrees with Float.hashCode: a NaN thickness equals NaN, while 0.0 and -0.0
        // differ.
        return Intrinsics.areEqual(this.from, stroke.from) && Intrinsics.areEqual(this.to, stroke.to) && Float.compare(this.thickness, stroke.thickness) == 0;
    }
}
