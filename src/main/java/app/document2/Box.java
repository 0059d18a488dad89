/*
 * Immutable value holding a type label and a start and end position, with field-by-field equality,
 * matching hashing and a readable toString.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Box {
    public final String type;
    public final long start;
    public final long end;

    /**
     * Arguments come in the order start, end, type, which differs from the field order, and
     * nothing checks that start is at most end.
     */
    public Box(long start, long end, String type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public final String getType() {
        return this.type;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Box)) return false;
        Box that = (Box) other;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!(this.start == that.start)) return false;
        return this.end == that.end;
    }

    public int hashCode() {
        // Unlike equals, which accepts a null type through areEqual, this line dereferences type,
        // so hashing needs a non-null type.
        int result = this.type.hashCode();
        result = 31 * result + Long.hashCode(this.start);
        result = 31 * result + Long.hashCode(this.end);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Box(type=");
        sb.append(this.type);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }

}
