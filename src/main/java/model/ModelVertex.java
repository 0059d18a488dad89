/*
 * Immutable vertex: a position, a packed color int and texture coordinates u and v, with equality,
 * hashing and text form over all four. New vertices are made from old ones with copy$default,
 * which keeps the fields whose mask bits are set.
 */
package model;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import le.k_2;

public final class ModelVertex {
    public final Vec3 position;
    public final int color;
    public final double u;
    public final double v;

    public ModelVertex(Vec3 position, int color, double u, double v) {
        k_2.g(position, "position");
        this.position = position;
        this.color = color;
        this.u = u;
        this.v = v;
    }

    public ModelVertex(Vec3 vec3, int color, int mask) {
        // Mask bit 2 replaces color with a fixed default, and u and v always start at 0.
        this(vec3, (mask & 2) != 0 ? -7423528 : color, 0.0d, 0.0d);
    }

    public static ModelVertex copy$default(ModelVertex orig, Vec3 vec3, int i, double d, double d2, int mask) {
        // Bits: 1 keeps position, 2 color, 4 u, 8 v. For example, mask 14 keeps color, u and v and
        // takes the new position.
        Vec3 position = (mask & 1) != 0 ? orig.position : vec3;
        int color = (mask & 2) != 0 ? orig.color : i;
        double u = (mask & 4) != 0 ? orig.u : d;
        double v = (mask & 8) != 0 ? orig.v : d2;
        orig.getClass();
        k_2.g(position, "position");
        return new ModelVertex(position, color, u, v);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelVertex)) {
            return false;
        }
        ModelVertex otherModelVertex = (ModelVertex) other;
        if (!k_2.c(this.position, otherModelVertex.position)) {
            return false;
        }
        if (this.color != otherModelVertex.color) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
        // Double.hashCode used in hashCode.
        if (Double.compare(this.u, otherModelVertex.u) != 0) {
            return false;
        }
        return Double.compare(this.v, otherModelVertex.v) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.position.hashCode() * 31;
        int c = Helpers.hashWithDouble(this.u, HashUtil.hashWithInt(this.color, hashCode, 31), 31);
        return Double.hashCode(this.v) + c;
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.appendDoubleAndClose2(new StringBuilder("ModelVertex(position=").append(this.position).append(", color=").append(this.color).append(", u=")
                .append(this.u), ", v=", this.v, ")");
    }
}
