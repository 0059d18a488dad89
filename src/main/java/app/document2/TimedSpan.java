/*
 * An immutable value placing a span of a source, identified by sourceId, at a start position on
 * the output timeline. equals, hashCode and toString all cover the three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

public final class TimedSpan {
    public final SourceId sourceId;
    public final Interval source;
    public final long outputStartUs;

    public TimedSpan(SourceId sourceId, Interval source, long outputStartUs) {
        this.sourceId = sourceId;
        this.source = source;
        this.outputStartUs = outputStartUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TimedSpan) && Intrinsics.areEqual(this.sourceId, ((TimedSpan) other).sourceId) && Intrinsics.areEqual(this.source, ((TimedSpan) other).source) && this.outputStartUs == ((TimedSpan) other).outputStartUs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on sourceId and source directly, so both must be non-null to hash.
        // The fields combine with multiplier 31 in the order sourceId, source, outputStartUs.
        return (((this.sourceId.hashCode() * 31) + this.source.hashCode()) * 31)
                + Long.hashCode(this.outputStartUs);
    }

    @Override
    public final String toString() {
        // The builder ends at the outputStartUs label; the final helper call adds the value and
        // the closing text and returns the string.
        StringBuilder builder = new StringBuilder("Span(sourceId=").append(this.sourceId).append(", source=").append(this.source)
                .append(", outputStartUs=");
        return ConcurrentHelpers.appendLongAndFinish(this.outputStartUs, ")", builder);
    }
}
