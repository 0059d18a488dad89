/*
 * Value pair of a RelativeTimeUnit and a count; two buckets are equal when both match.
 */
package app.browse;

public final class BrowseRelativeTimeBucket {
    public final int count;
    public final RelativeTimeUnit unit;

    public BrowseRelativeTimeBucket(RelativeTimeUnit unit, int count) {
        this.unit = unit;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseRelativeTimeBucket)) {
            return false;
        }
        BrowseRelativeTimeBucket bucket = (BrowseRelativeTimeBucket) other;
        if (this.unit != bucket.unit) {
            return false;
        }
        return this.count == bucket.count;
    }

    @Override
    public final int hashCode() {
        // Unit hash times 31 plus the count's hash. For example, count 3 adds 3 to 31 times the
        // unit's hash.
        return Integer.hashCode(this.count) + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrowseRelativeTimeBucket(unit=" + this.unit + ", count=" + this.count + ")";
    }
}
