/*
 * A drawing element: a line from one MathPoint to another with a float thickness, compared by
 * value.
 */
package app.document2;

import app.text.BuilderAppender;
import kotlin.jvm.internal.Intrinsics;

public final class Stroke implements DrawElement {
    public final MathPoint from;
    public final MathPoint to;
    public final float thickness;

    public Stroke(MathPoint from, MathPoint to, float thickness) {
        this.from = from;
        this.to = to;
        this.thickness = thickness;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stroke)) return false;

        Stroke obj = (Stroke) other;

        if (!Intrinsics.areEqual(this.from, obj.from)) return false;
        if (!Intrinsics.areEqual(this.to, obj.to)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode below, so equal strokes hash alike.
        return Float.compare(this.thickness, obj.thickness) == 0;
    }

    @Override
    public final int hashCode() {
        // The from hash times 31, plus the to hash, all times 31, plus the thickness hash.
        int result = this.from.hashCode() * 31;
        result = (result + this.to.hashCode()) * 31;
        return Float.hashCode(this.thickness) + result;
    }

    @Override
    public final String toString() {
        // Prints Stroke(from=..., to=..., thickness=...) using the points' own toString.
        StringBuilder sb = new StringBuilder("Stroke(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", thickness=");
        return BuilderAppender.appendFloatAndClose(sb, this.thickness, ")");
    }
}
