/*
 * Immutable pair of long bounds, compared and hashed by value. The constructor accepts any pair,
 * and nothing here requires startUs to be at most endUs.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class Interval {
    public final long startUs;
    public final long endUs;

    public Interval(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.startUs != interval.startUs) {
            return false;
        }
        return this.endUs == interval.endUs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. The start hash is weighted by 31
        // before the end hash is added, so swapping the bounds usually changes the result.
        int hash = Long.hashCode(this.startUs);
        return Long.hashCode(this.endUs) + (hash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder(this.startUs, "Interval(startUs=", ", endUs=");
        return ConcurrentHelpers.finish(this.endUs, ")", builder);
    }
}
