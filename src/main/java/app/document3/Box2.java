/*
 * Immutable record of a type string with a start and an end position as longs; equality, hashing
 * and the text form all cover the three fields.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class Box2 {
    public final long end;
    public final long start;
    public final String type;

    public Box2(long start, long end, String type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "Box(type=" + this.type + ", start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public int hashCode() {
        // Hashes type, then start, then end with multiplier 31; type must be non-null here, though
        // equals accepts two null types through areEqual.
        return Long.hashCode(this.end) + (((this.type.hashCode() * 31) + Long.hashCode(this.start)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box2)) {
            return false;
        }
        Box2 box2 = (Box2) obj;
        return Intrinsics.areEqual(this.type, box2.type) && this.start == box2.start && this.end == box2.end;
    }
}
