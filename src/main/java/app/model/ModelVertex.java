/*
 * Immutable vertex value holding a position, a packed colour int and u, v texture coordinates; it
 * is compared and hashed over all four fields.
 */
package app.model;

import app.layout.LayoutMath;
import app.ripple.HashUtils;
import app.util.Intrinsics;
import n7.Strings;

public final class ModelVertex {
    public final Vec3 position;
    public final int color;
    public final double u;
    public final double v;

    public ModelVertex(Vec3 position, int color, double u, double v) {
        Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
        this.color = color;
        this.u = u;
        this.v = v;
    }

    // Bit 2 of the mask selects the default colour.
    public ModelVertex(Vec3 position, int color, int i) {
        // For example, i = 14 has the 2 bit set, so the colour argument is ignored, while i = 0
        // keeps it. u and v are always 0 here.
        this(position, (i & 2) != 0 ? -7423528 : color, 0.0, 0.0);
    }

    // Copies the vertex, taking each field from the original where its mask bit is set.
    public static ModelVertex copy(ModelVertex vertex, Vec3 position, int color, double u, double v, int mask) {
        // Mask bits 1, 2, 4 and 8 keep the original's position, colour, u and v. For example, mask
        // 14 takes the new position and keeps the other three fields.
        Vec3 newPosition = (mask & 1) != 0 ? vertex.position : position;
        int newColor = (mask & 2) != 0 ? vertex.color : color;
        double newU = (mask & 4) != 0 ? vertex.u : u;
        double newV = (mask & 8) != 0 ? vertex.v : v;
        return new ModelVertex(newPosition, newColor, newU, newV);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelVertex)) {
            return false;
        }
        ModelVertex o = (ModelVertex)other;
        if (!Intrinsics.areEqual(this.position, o.position)) return false;
        if (this.color != o.color) return false;
        // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different from
        // -0.0.
        if (Double.compare(this.u, o.u) != 0) return false;
        return Double.compare(this.v, o.v) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = this.position.hashCode();
        hash *= 31;
        hash = HashUtils.combine(this.color, hash, 31);
        hash = LayoutMath.hashScaled(this.u, hash, 31);
        return Double.hashCode(this.v) + hash;
    }

    @Override
    public final String toString() {
        return Strings.finishWithDouble(new StringBuilder("ModelVertex(position=").append(this.position).append(", color=").append(this.color).append(", u=").append(this.u), ", v=", this.v, ")");
    }
}
