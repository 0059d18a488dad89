/*
 * Immutable grouping of a NoteKind, an integer width, the FieldSpec segments that make it up and
 * its Column. Equality and hashing cover all four fields.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

import java.util.List;

public final class LogicalVariable {
    public final NoteKind variable;
    public final int width;
    public final List<FieldSpec> segments;
    public final Column column;

    /**
     * None of the arguments is null-checked. hashCode dereferences variable, segments and column,
     * so all must be non-null for hashing to work.
     */
    public LogicalVariable(NoteKind variable, int width, List<FieldSpec> segments, Column column) {
        this.variable = variable;
        this.width = width;
        this.segments = segments;
        this.column = column;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogicalVariable other)) return false;
        if (!Intrinsics.areEqual(this.variable, other.variable)) return false;
        if (this.width != other.width) return false;
        if (!Intrinsics.areEqual(this.segments, other.segments)) return false;
        if (!Intrinsics.areEqual(this.column, other.column)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes variable, width, segments and column in the same order equals compares them,
        // multiplying by 31 at each step.
        int result = this.variable.hashCode() * 31;
        result = HashUtil.mixInt(this.width, result, 31);
        result = BuilderAppender.mixHash(result, 31, this.segments);
        result = result + this.column.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed form starts with Logical(, and segments print through each FieldSpec's own
        // Field(...) text.
        return "Logical(variable=" + this.variable + ", width=" + this.width + ", segments=" + this.segments + ", column=" + this.column + ")";
    }
}
