/*
 * Immutable placement of a source, identified by sourceId, on an output timeline at outputStartUs,
 * with value equality over all three fields.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;

public final class Span2 {
    public final SourceId sourceId;
    public final SpanSource source;
    public final long outputStartUs;

    public Span2(SourceId sourceId, SpanSource source, long outputStartUs) {
        this.sourceId = sourceId;
        this.source = source;
        this.outputStartUs = outputStartUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Span2)) return false;
        Span2 casted = (Span2) other;
        if (!Intrinsics.areEqual(sourceId, casted.sourceId)) return false;
        if (!Intrinsics.areEqual(source, casted.source)) return false;
        // The start times must match exactly as longs; no tolerance is applied.
        return outputStartUs == casted.outputStartUs;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, the time last; sourceId and source must
        // be non-null.
        int result = sourceId.hashCode() * 31;
        result = (source.hashCode() + result) * 31;
        return Long.hashCode(outputStartUs) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Span(sourceId=").append(sourceId).append(", source=").append(source)
                .append(", outputStartUs=");
        return LayoutMath.finishWithLong(outputStartUs, ")", builder);
    }
}
