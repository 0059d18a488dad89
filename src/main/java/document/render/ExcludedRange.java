/*
 * Value holding a start and a lastExclusive position, compared and hashed on both fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

public final class ExcludedRange {
    public final int start;
    public final int lastExclusive;

    /**
     * The constructor does no ordering check, so a start above lastExclusive is stored as given.
     */
    public ExcludedRange(int start, int lastExclusive) {
        this.start = start;
        this.lastExclusive = lastExclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExcludedRange)) {
            return false;
        }
        ExcludedRange excludedRange = (ExcludedRange) o;
        if (this.start != excludedRange.start) {
            return false;
        }
        if (this.lastExclusive != excludedRange.lastExclusive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.start) * 31;
        // Integer.hashCode returns the value itself, so start 1 and lastExclusive 4 hash to 31 + 4
        // = 35. Swapping the two fields changes the hash.
        return Integer.hashCode(this.lastExclusive) + hash;
    }

    @Override
    public final String toString() {
        int start = this.start;
        int lastExclusive = this.lastExclusive;
        return HashUtil.twoIntsString(start, lastExclusive, "ExcludedRange(start=", ", lastExclusive=", ")");
    }
}
