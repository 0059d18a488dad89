/*
 * Value object pairing a SourceId with an Interval; equals and hashCode both derive from exactly
 * these two fields, so clips with the same source and interval are interchangeable as map or set
 * keys.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Clip {
    public final SourceId sourceId;
    public final Interval interval;

    public Clip(SourceId sourceId, Interval interval) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Clip)) return false;
        Clip other = (Clip) obj;
        if (!Intrinsics.areEqual(this.sourceId, other.sourceId)) return false;
        if (!Intrinsics.areEqual(this.interval, other.interval)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return this.interval.hashCode() + this.sourceId.hashCode() * 31; }
    @Override
    public final String toString() { return "Clip(sourceId=" + this.sourceId + ", interval=" + this.interval + ")"; }
}
