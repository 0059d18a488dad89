/*
 * Value object pairing a source Interval with its output Interval; equals compares both with
 * Intrinsics.areEqual, and hashCode combines them as source hash times 31 plus output hash.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class FrameProjection {
    public final Interval source;
    public final Interval output;

    public FrameProjection(Interval source, Interval output) {
        this.source = source;
        this.output = output;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameProjection)) {
            return false;
        }
        FrameProjection o = (FrameProjection) other;
        if (!Intrinsics.areEqual(this.source, o.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.output, o.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both intervals must be non-null here, because hashCode is called on each without a null
        // check, even though equals accepts nulls.
        int hash = this.source.hashCode() * 31;
        return this.output.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FrameProjection(source=" + this.source + ", output=" + this.output + ")";
    }
}
