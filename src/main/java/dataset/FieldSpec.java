/*
 * Immutable descriptor tying a Column to an integer type, width and offset, with value equality
 * over all four fields. LogicalVariable holds a list of these as its segments.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSpec {
    public final Column column;
    public final int type;
    public final int width;
    public final int offset;

    /**
     * No null check is made on column, yet hashCode dereferences it, so callers must pass a
     * non-null column.
     */
    public FieldSpec(Column column, int type, int width, int offset) {
        this.column = column;
        this.type = type;
        this.width = width;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldSpec other)) return false;
        if (!Intrinsics.areEqual(this.column, other.column)) return false;
        if (this.type != other.type) return false;
        if (this.width != other.width) return false;
        if (this.offset != other.offset) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines column, type, width and offset in the same order equals compares them, using
        // multiplier 31.
        int result = this.column.hashCode() * 31;
        result = HashUtil.mixInt(this.type, result, 31);
        result = HashUtil.mixInt(this.width, result, 31);
        result = result + Integer.hashCode(this.offset);
        return result;
    }

    @Override
    public final String toString() {
        // The printed form starts with Field( rather than the class name, which matters to
        // anything matching on this text.
        StringBuilder sb = new StringBuilder("Field(column=");
        sb.append(this.column);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(")");
        return sb.toString();
    }
}
