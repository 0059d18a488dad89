/*
 * Immutable value describing one change to a track. It holds a track number, a first and last
 * position, a set of removed items and an optional split point. Equality compares all five fields.
 * hashCode folds them with multiplier 31 in the order track, first, last, removed and splitAt, so
 * equal objects hash alike. toString lists the fields under the label GpxTrackChange.
 */
package app.document2;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

import java.util.Set;

public final class GpxTrackChange {
    public final int track;
    public final int first;
    public final int last;
    public final Set removed;
    /**
     * May be null; hashCode then adds 0 for it, and equals treats two null values as equal.
     */
    public final Integer splitAt;

    public GpxTrackChange(int track, int first, int last, Set removed, Integer splitAt) {
        le.k_2.g(removed, "removed");
        this.track = track;
        this.first = first;
        this.last = last;
        this.removed = removed;
        this.splitAt = splitAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpxTrackChange)) {
            return false;
        }
        GpxTrackChange gpxTrackChange = (GpxTrackChange) obj;
        return this.track == gpxTrackChange.track && this.first == gpxTrackChange.first && this.last == gpxTrackChange.last && le.k_2.c(this.removed, gpxTrackChange.removed) && le.k_2.c(this.splitAt, gpxTrackChange.splitAt);
    }

    public final int hashCode() {
        int e = Helpers.combineHashCode(this.removed, HashUtil.combineInt(this.last, HashUtil.combineInt(this.first, Integer.hashCode(this.track) * 31, 31), 31), 31);
        Integer num = this.splitAt;
        return e + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashCombiner.startWithTwoInts(this.track, this.first, "GpxTrackChange(track=", ", first=", ", last=");
        builder.append(this.last);
        builder.append(", removed=");
        builder.append(this.removed);
        builder.append(", splitAt=");
        return HashCombiner.appendAndClose2(builder, this.splitAt, ")");
    }
}
