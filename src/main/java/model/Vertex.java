/*
 * Pairs a position with an optional packed colour and compares vertices by value. Two vertices are
 * equal when their positions are equal and their colours are equal or both null.
 */
package model;

import geom.Intrinsics;

public final class Vertex {
    public final Vec3 position;
    public final Integer color;

    public Vertex(Vec3 position, Integer color) {
        this.position = position;
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Vertex)) {
            return false;
        } else {
            Vertex other = (Vertex)o;
            if (!Intrinsics.areEqual(this.position, other.position)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.color, other.color);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is `31 * positionHash + colourHash`, where a null colour contributes 0,
        // matching `equals`.
        int result = this.position.hashCode() * 31;
        return result + (this.color == null ? 0 : this.color.hashCode());
    }

    @Override
    public final String toString() {
        return "Vertex(position=" + this.position + ", color=" + this.color + ")";
    }
}
