/*
 * Reports which limit was exceeded, the limit's maximum and an actual amount that may be null.
 * Equality needs all three to match.
 */
package biff;

import shared.reader.HashCombiner;

public final class TooLarge implements ReadOutcome {

    public final LimitKind limit;

    public final Long actual;

    public final long maximum;

    /**
     * The arguments come in the order limit, maximum, then the nullable actual value, which
     * differs from the field order.
     */
    public TooLarge(LimitKind limitKind, long maximum, Long l) {
        le.k_2.g(limitKind, "limit");
        this.limit = limitKind;
        this.maximum = maximum;
        this.actual = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooLarge)) {
            return false;
        }
        final TooLarge tooLarge = (TooLarge) other;
        if (this.limit != tooLarge.limit || this.maximum != tooLarge.maximum) {
            return false;
        }
        return le.k_2.c(this.actual, tooLarge.actual);
    }

    @Override
    public final int hashCode() {
        // Combines the limit's hash with the maximum, then adds the actual value's hash, counting
        // null as 0.
        int combined = HashCombiner.combine(this.limit.hashCode() * 31, 31, this.maximum);
        Long actual = this.actual;
        return combined + (actual == null ? 0 : actual.hashCode());
    }

    @Override
    public final String toString() {
        return "TooLarge(limit=" + this.limit + ", maximum=" + this.maximum + ", actual=" + this.actual + ")";
    }
}
