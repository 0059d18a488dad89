/*
 * Records which limit was exceeded, its maximum and, when known, the observed value; equality,
 * hashing and printing cover all three fields, with a null actual allowed.
 */
package biff;

public final class TooLarge2 {
    /** Which limit was exceeded. */
    public final LimitKind limit;

    /** Largest allowed value. */
    public final long maximum;

    /** Observed value, if known. */
    public final Long actual;

    public TooLarge2(final LimitKind limit, final long maximum, final Long actual) {
        this.limit = limit;
        this.maximum = maximum;
        this.actual = actual;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TooLarge2)) return false;
        return limit == ((TooLarge2) other).limit &&
            maximum == ((TooLarge2) other).maximum &&
            le.k_2.c(actual, ((TooLarge2) other).actual);
    }

    @Override
    public final int hashCode() {
        // A null actual contributes 0 to the hash, while limit must be non-null or hashCode fails.
        return (limit.hashCode() * 31 + Long.hashCode(maximum)) * 31 + (actual == null ? 0 : actual.hashCode());
    }

    @Override
    public final String toString() {
        return "TooLarge(limit=" + limit + ", maximum=" + maximum + ", actual=" + actual + ")";
    }
}
